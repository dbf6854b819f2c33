/*
 * Bottle item whose display name and tooltip show an entity name stored under the "dartName" key
 * of the stack's tag. When used, it spawns an EntityEntityBottle built from the player and the
 * stack. The sound plays on every use, but the entity is spawned only when
 * Proxies.common.isSimulating holds.
 */
package bluedart.item;

import bluedart.client.IconDirectory;
import bluedart.entity.EntityEntityBottle;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemEntityBottle extends DartItem
{
    public ItemEntityBottle(int id)
    {
        super(id);
        // Replaces the TabDart.instance value set by the DartItem constructor with null.
        func_77637_a(null);
        // Sets iconName, although the overriding func_94581_a below never reads it.
        this.setUnlocalizedName("entityBottle");
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
        if (item.func_77942_o())
        {
        	NBTTagCompound comp = item.func_77978_p();
        	if (comp != null && comp.func_74764_b("dartName"))
        	{
        		// Clearing the list first leaves "Bottled <name>" as the only tooltip line
        		// whenever a dartName is present.
        		list.clear();
        		list.add("\u00a7bBottled " + this.retrieveName(comp.func_74779_i("dartName")));
        	}
        }
    }
    
    private String retrieveName(String string)
    {
    	// Any name containing "entity.Cat.name" is shown as "Cat"; other names pass through as
    	// stored.
    	if (string.contains("entity.Cat.name"))
    	{
    		return "Cat";
    	}
    	return string;
    }
    
    @Override
    public String func_77628_j(ItemStack stack)
    {
    	if (!stack.func_77942_o())
    	{
    		return super.func_77628_j(stack);
    	}
    	// Unlike the tooltip, this path shows the raw stored name without the Cat mapping, and an
    	// empty name falls back to the default name.
    	String string = stack.func_77978_p().func_74779_i("dartName");
    	if (string != null && !string.equals(""))
    	{
    		return "\u00a7bBottled " + string;
    	}
    	else
    	{
    		return super.func_77628_j(stack);
    	}
    }
    
   @Override
   @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
        // Fills slots 0 to 3 of the shared IconDirectory.flask array with forceFlask0 to
        // forceFlask3, so the array needs at least four entries; this item itself uses slot 0.
        for(int i = 0; i < 4; ++i)
        {
            IconDirectory.flask[i] = iconRegister.func_94245_a("Dartcraft:forceFlask" + i);
        }
        this.field_77791_bV = IconDirectory.flask[0];
    }
   
   @Override
   public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
   {
       if (!player.field_71075_bZ.field_75098_d)
       {
           // The stack size drops by one unless the field_75098_d flag is set on the player's
           // field_71075_bZ.
           --stack.field_77994_a;
       }
       world.func_72956_a(player, "random.bow", 0.5F, DartUtils.randomPitch());

       if (Proxies.common.isSimulating(world))
       {
    	   // The entity receives the stack after the decrement, e.g. a stack of 1 arrives with
    	   // size 0.
    	   world.func_72838_d(new EntityEntityBottle(world, player, stack));
       }
       return stack;
   }
}
