package bluedart.tile;

import bluedart.core.network.PacketInfuser;
import bluedart.item.DartItem;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * The Force Infuser. Slot 0 holds the tool, slot 1 the force tome, slots 2 to 9 the materials.
 */
public class TileEntityForceInfuser extends TileEntity implements IInventory
{
	public static final int TOOL_SLOT = 0;
	public static final int TOME_SLOT = 1;

	private ItemStack[] contents = new ItemStack[10];

	/**
	 * True while a force tome lies in the tome slot.
	 */
	public boolean hasTome;
	public float pageFlip;
	public float pageFlipPrev;
	public float bookSpread;
	public float bookSpreadPrev;
	public float bookRotation2;
	public float bookRotationPrev;

	public void go()
	{
		throw new UnsupportedOperationException("issue 4: infusing the tool with its materials");
	}

	public void handlePacket(PacketInfuser packet)
	{
		throw new UnsupportedOperationException("issue 4: infuser packet");
	}

	@Override
	public int func_70302_i_()
	{
		return this.contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot >= 0 && slot < this.contents.length ? this.contents[slot] : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = this.func_70301_a(slot);
		if (stack == null)
		{
			return null;
		}
		if (stack.field_77994_a <= amount)
		{
			this.func_70299_a(slot, null);
			return stack;
		}
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = amount;
		stack.field_77994_a -= amount;
		return taken;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot >= 0 && slot < this.contents.length)
		{
			this.contents[slot] = stack;
			if (slot == TOME_SLOT)
			{
				this.hasTome = stack != null && stack.func_77973_b() == DartItem.forceTome;
			}
		}
	}
}
