/*
 * A single-stack belt item that holds eight slots in its NBT, with a random ID and a "contents"
 * list created on the first inventory tick that finds no tag. The tooltip drops lines, or replaces
 * them all with a custom "name", and shows filled slots while shift is held. Right-clicking opens
 * GUI 9 on the server when not sneaking, and GUI 10 on the client when sneaking.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.client.IconDirectory;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemForceBelt extends DartItem
{

	public ItemForceBelt(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.func_77664_n();
		this.setUnlocalizedName("forceBelt");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		if (!item.func_77942_o()) { return; }
		NBTTagCompound comp = item.func_77978_p();
		// Index 2 is removed before index 1 so the earlier index does not shift; each removal is
		// guarded by the list size.
		if (list.size() > 2 && list.get(2) != null)
		{
			list.remove(2);
		}
		if (list.size() > 1 && list.get(1) != null)
		{
			list.remove(1);
		}
		// A non-empty name clears the whole list, which overrides the removals above.
		if (comp.func_74764_b("name") && comp.func_74779_i("name") != null && comp.func_74779_i("name").length() > 0)
		{
			list.clear();
			list.add("§e" + comp.func_74779_i("name"));
		}

		// Show slot usage while either shift key is held
		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
		{
			list.add("" + filledSlots(item) + "/8 slots");
		}

	}

	/**
	 * Counts list entries that are compounds and load as a non-null stack; a missing tag or list
	 * gives 0.
	 */
	private int filledSlots(ItemStack stack)
	{
		NBTTagCompound comp = stack.func_77978_p();
		if (comp == null) { return 0; }
		NBTTagList list = comp.func_74761_m("contents");
		if (list == null) { return 0; }

		int returnVal = 0;

		for (int i = 0; i < list.func_74745_c(); i++)
		{
			if (list.func_74743_b(i) instanceof NBTTagCompound)
			{
				NBTTagCompound slotComp = (NBTTagCompound) list.func_74743_b(i);
				ItemStack slotStack = ItemStack.func_77949_a(slotComp);
				if (slotStack != null)
				{
					returnVal++;
				}
			}
		}
		return returnVal;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld)
	{
		// Builds the tag only when none exists, so existing contents are never overwritten; slots
		// are numbered 0 to 7.
		if (!stack.func_77942_o())
		{
			NBTTagCompound comp = new NBTTagCompound();
			comp.func_74768_a("ID", new Random().nextInt());
			NBTTagList contents = new NBTTagList();
			for (int i = 0; i < 8; i++)
			{
				NBTTagCompound itemComp = new NBTTagCompound();
				itemComp.func_74774_a("Slot", (byte) i);
				contents.func_74742_a(itemComp);
			}
			comp.func_74782_a("contents", contents);
			stack.func_77982_d(comp);
		}
	}

	@Override
	public Icon func_77617_a(int meta)
	{
		// Meta 1 to 10 picks its own belt icon; 0 and any other value fall back to belts[0], set
		// during registration.
		if (meta > 0 && meta < 11)
		{
			return IconDirectory.belts[meta];
		} else
			return field_77791_bV;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		for (int i = 0; i < 11; i++)
		{
			IconDirectory.belts[i] = iconRegister.func_94245_a("Dartcraft:" + "forceBelt" + i);
		}
		field_77791_bV = IconDirectory.belts[0];

	}

	@Override
	public String func_77628_j(ItemStack stack)
	{
		if (!stack.func_77942_o())
		{
			return super.func_77628_j(stack);
		}
		String name = stack.func_77978_p().func_74779_i("name");
		// An empty or missing name falls back to the item's default display name.
		if (name == null || name.equals(""))
		{
			return super.func_77628_j(stack);
		} else
			return name;
	}

	@Override
	public boolean func_77651_p()
	{
		return true;
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Only these two combinations open a GUI; sneaking on the server or not sneaking on the
		// client does nothing.
		if (Proxies.common.isSimulating(world) && !player.func_70093_af())
		{
			player.openGui(DartCraft.instance, 9, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}

		if (!Proxies.common.isSimulating(world) && player.func_70093_af())
		{
			player.openGui(DartCraft.instance, 10, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
		return item;
	}
}
