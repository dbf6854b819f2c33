/*
 * Crate item that implements Forestry's IGenericCrate and holds one contained stack. When used, it
 * removes one crate from the held stack and spawns nine of the contained item and damage value at
 * the player's coordinates. setContained must be called before use: until then getContained
 * returns null and use does nothing.
 */
package bluedart.item;

import bluedart.proxy.Proxies;

import forestry.api.recipes.IGenericCrate;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemCrate extends DartItem implements IGenericCrate
{
    /**
     * Held on the item object rather than in each stack's data, so the crate argument is ignored
     * and every stack of this item yields the same contents.
     */
    private ItemStack contents;
    
    public ItemCrate(int id)
    {
        super(id);
    }

    @Override
    public void setContained(ItemStack crate, ItemStack contained)
    {
        this.contents = contained;
    }

    @Override
    public ItemStack getContained(ItemStack crate)
    {
        return this.contents == null ? null : this.contents;
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        if (Proxies.common.isSimulating(world))
        {
            if (this.contents == null)
            {
                // With nothing contained, the stack comes back unchanged and nothing is spawned.
                return itemstack;
            } else
            {
                --itemstack.field_77994_a;
                // The dropped size is always nine, whatever the contained stack's own size; only
                // its item id and damage value are copied.
                EntityItem entity = new EntityItem(world, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, new ItemStack(this.contents.field_77993_c, 9, this.contents.func_77960_j()));
                entity.field_70293_c = 40;
                float f1 = 0.3F;
                // The three base values come from the player's field_70177_z and field_70125_A
                // angles, converted from degrees to radians and scaled by 0.3, with 0.1 added to
                // field_70181_x.
                entity.field_70159_w = -MathHelper.func_76126_a(entityplayer.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(entityplayer.field_70125_A / 180.0F * (float) Math.PI) * f1;
                entity.field_70179_y = MathHelper.func_76134_b(entityplayer.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(entityplayer.field_70125_A / 180.0F * (float) Math.PI) * f1;
                entity.field_70181_x = -MathHelper.func_76126_a(entityplayer.field_70125_A / 180.0F * (float) Math.PI) * f1 + 0.1F;
                // Random spread follows: f1 becomes 0.02 times a random fraction (0.01 for 0.5),
                // applied to field_70159_w and field_70179_y along a random angle f2 in [0, 2π),
                // while field_70181_x shifts by less than ±0.1.
                f1 = 0.02F;
                float f2 = world.field_73012_v.nextFloat() * (float) Math.PI * 2.0F;
                f1 *= world.field_73012_v.nextFloat();
                entity.field_70159_w += Math.cos(f2) * f1;
                entity.field_70181_x += (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.1F;
                entity.field_70179_y += Math.sin(f2) * f1;
                world.func_72838_d(entity);
            }
        }

        return itemstack;
    }
}
