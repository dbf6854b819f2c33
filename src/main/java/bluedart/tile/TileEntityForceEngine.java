package bluedart.tile;

import bluedart.core.network.EnginePacket;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * The Force Engine. Its one inventory slot takes fuel.
 */
public class TileEntityForceEngine extends TileEntity implements IInventory
{
	public boolean isActive;
	public boolean isCycling;
	public boolean shutdown;
	public byte facing;
	public float fuel;
	public float stored;
	public float cycleProgress;
	private ItemStack fuelSlot;

	/**
	 * 0 to 1 through a piston stroke.
	 */
	public float getCycleProgress()
	{
		return this.cycleProgress;
	}

	/**
	 * 0 to 5, as ForgeDirection orders the sides.
	 */
	public int getFacing()
	{
		return this.facing;
	}

	/**
	 * Takes every field the packet carries.
	 */
	public void handlePacket(EnginePacket packet)
	{
		this.isCycling = packet.cycle;
		this.isActive = packet.active;
		this.shutdown = packet.shutdown;
		this.facing = packet.facing;
		this.fuel = packet.fuel;
		this.stored = packet.stored;
	}

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot == 0 ? this.fuelSlot : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (slot != 0 || this.fuelSlot == null)
		{
			return null;
		}
		if (this.fuelSlot.field_77994_a <= amount)
		{
			ItemStack taken = this.fuelSlot;
			this.fuelSlot = null;
			return taken;
		}
		ItemStack taken = this.fuelSlot.func_77946_l();
		taken.field_77994_a = amount;
		this.fuelSlot.field_77994_a -= amount;
		return taken;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			this.fuelSlot = stack;
		}
	}
}
