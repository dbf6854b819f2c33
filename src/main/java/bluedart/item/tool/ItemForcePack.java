/*
 * A coloured, named inventory item found by ID. func_77663_a tags the stack through
 * DartUtils.tagWithID and gives it a "size" of 8 when none is set. func_77659_a opens it by that
 * ID or, when sneaking, opens the client rename screen. func_77628_j shows the stored "name", and
 * the damage value picks one of 11 icons registered in func_94581_a.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * Holds "size" slots in its "contents", found by its random "ID"; its damage is its colour and its
 * "name" tag its name.
 */
public class ItemForcePack extends DartItem
{
	public static final int defaultSize = 8;
	/** Colours 0 to 10. */
	public static final int colours = 11;
	private Icon[] icons = new Icon[colours];

	public ItemForcePack(int id)
	{
		super(id);
		this.func_77625_d(1);
		// The damage value is the pack's colour.
		this.func_77627_a(true);
		this.setUnlocalizedName("forcePack");
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		NBTTagCompound comp = DartUtils.tagWithID(stack, world);
		// comp is null when tagWithID gave no tag; an existing size is never overwritten, only a
		// missing one filled.
		if (comp != null && !comp.func_74764_b("size"))
		{
			comp.func_74768_a("size", defaultSize);
		}
	}

	/**
	 * Opens the pack (GUI 1) on the server, or its rename screen (GUI 2) on the client when sneaking.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (player.func_70093_af())
		{
			// The rename screen opens on the client only. Sneaking never opens GUI 1, even on a
			// tagged pack.
			if (!Proxies.common.isSimulating(world))
			{
				player.openGui(DartCraft.instance, 2, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}
		}
		else if (stack.func_77942_o())
		{
			DartUtils.openByID(stack, world, player, 1);
		}
		return stack;
	}

	@Override
	public String func_77628_j(ItemStack stack)
	{
		String name = stack.func_77942_o() ? stack.func_77978_p().func_74779_i("name") : "";
		// A missing tag, a null name or an empty name falls back to the usual name.
		return name == null || name.equals("") ? super.func_77628_j(stack) : name;
	}

	@Override
	public Icon func_77617_a(int meta)
	{
		// Damage 1 to 10 picks its own icon. 0, and anything out of range such as 11 or a negative
		// value, gets field_77791_bV, which func_94581_a sets to icons[0].
		return meta > 0 && meta < colours ? this.icons[meta] : this.field_77791_bV;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		// Registers forcePack0 to forcePack10. func_77617_a reads these entries, so this must run
		// before icons are asked for.
		for (int i = 0; i < colours; i++)
		{
			this.icons[i] = iconRegister.func_94245_a("Dartcraft:forcePack" + i);
		}
		this.field_77791_bV = this.icons[0];
	}
}
