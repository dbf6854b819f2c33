/*
 * Each tick the server moves one item's worth of liquid force from the single slot into fuel when
 * it fits under MAX_FUEL. It then burns up to 1 fuel into 2 stored energy unless the store is
 * full. Both sides then advance the piston stroke. Last, the server sends an EnginePacket only
 * when a field differs from the last one sent, and clients take it in through handlePacket. Fuel,
 * stored, facing and the slot are kept in NBT.
 */
package bluedart.tile;

import bluedart.core.network.EnginePacket;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.liquids.LiquidStack;

/**
 * The Force Engine. Its one inventory slot takes fuel, liquid force, which it burns into stored
 * energy while cycling its piston. It shuts down while its store is full.
 */
public class TileEntityForceEngine extends TileEntity implements IInventory
{
	public static final float MAX_FUEL = 10000;
	public static final float MAX_STORED = 10000;
	public static final float ENERGY_PER_FUEL = 2;
	public static final float STROKE = 0.05F;

	public boolean isActive;
	public boolean isCycling;
	public boolean shutdown;
	public byte facing;
	public float fuel;
	public float stored;
	public float cycleProgress;
	private ItemStack fuelSlot;
	private EnginePacket sent;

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

	/**
	 * The fuel one item of the stack gives: the amount of the liquid it holds, if that liquid is
	 * liquid force.
	 */
	public static float fuelValue(ItemStack stack)
	{
		LiquidStack liquid = DartItem.liquidStack;
		// A stack matching DartItem.liquidStack's itemID and itemMeta gives liquidStack.amount;
		// null, another item or another meta gives 0, and the stack size is ignored.
		return stack != null && stack.field_77993_c == liquid.itemID && stack.func_77960_j() == liquid.itemMeta ? liquid.amount : 0;
	}

	@Override
	public void func_70316_g()
	{
		if (!this.field_70331_k.field_72995_K)
		{
			float value = fuelValue(this.fuelSlot);
			// An item is taken only when its whole value fits; for example, with fuel 9500 and a
			// value of 1000, 10500 passes 10000 and the slot is left alone.
			if (value > 0 && this.fuel + value <= MAX_FUEL)
			{
				this.func_70298_a(0, 1);
				this.fuel += value;
			}
			// shutdown is recomputed every tick from stored, so it clears as soon as stored drops
			// below MAX_STORED.
			this.shutdown = this.stored >= MAX_STORED;
			this.isActive = this.fuel > 0 && !this.shutdown;
			if (this.isActive)
			{
				// Burns 1 per tick, or the remainder if that is less: fuel 0.4 goes to 0 and adds
				// 0.8 to stored, capped at MAX_STORED.
				float burnt = Math.min(1, this.fuel);
				this.fuel -= burnt;
				this.stored = Math.min(MAX_STORED, this.stored + burnt * ENERGY_PER_FUEL);
			}
		}
		// A stroke once begun is finished; the client animates from the cycle flag it was sent.
		if (this.isCycling)
		{
			// At 0.05 per tick a stroke takes about 20 ticks, and when it ends a new one starts
			// only if the engine is still active.
			this.cycleProgress += STROKE;
			if (this.cycleProgress >= 1)
			{
				this.cycleProgress = 0;
				this.isCycling = this.isActive;
			}
		}
		else if (this.isActive)
		{
			// Strokes start from isActive outside the server block, so clients start them from the
			// isActive they were sent.
			this.isCycling = true;
		}
		if (!this.field_70331_k.field_72995_K)
		{
			// The packet is sent after the stroke update so it carries this tick's isCycling.
			this.sendChanges();
		}
	}

	private void sendChanges()
	{
		EnginePacket now = new EnginePacket(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.isCycling, this.isActive, this.shutdown, this.facing, this.fuel, this.stored);
		EnginePacket last = this.sent;
		// Comparing each field with the last packet sent means unchanged ticks send nothing; the
		// first tick always sends, because sent starts null. While burning, fuel changes every
		// tick, so a packet goes out each tick.
		if (last == null || last.cycle != now.cycle || last.active != now.active || last.shutdown != now.shutdown || last.facing != now.facing || last.fuel != now.fuel || last.stored != now.stored)
		{
			this.sent = now;
			// The packet goes to players within 64 blocks of the block centre in this dimension.
			PacketDispatcher.sendPacketToAllAround(this.field_70329_l + 0.5, this.field_70330_m + 0.5, this.field_70327_n + 0.5, 64, this.field_70331_k.field_73011_w.field_76574_g, now.getPacket());
		}
	}

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		// Slot 0 is the only slot; other indexes read null, and func_70299_a ignores them.
		return slot == 0 ? this.fuelSlot : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		return DartUtils.decrStackSize(this, slot, amount);
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			this.fuelSlot = stack;
		}
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		// isActive, isCycling and shutdown are not saved. The server's first tick recomputes
		// shutdown and isActive, and isCycling starts false.
		this.fuel = tag.func_74760_g("fuel");
		this.stored = tag.func_74760_g("stored");
		this.facing = tag.func_74771_c("facing");
		NBTTagList list = tag.func_74761_m("Items");
		// Only the first entry of "Items" is read, matching the one-element array that
		// func_70310_b writes.
		this.fuelSlot = list.func_74745_c() > 0 ? ItemStack.func_77949_a((NBTTagCompound) list.func_74743_b(0)) : null;
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		tag.func_74776_a("fuel", this.fuel);
		tag.func_74776_a("stored", this.stored);
		tag.func_74774_a("facing", this.facing);
		tag.func_74782_a("Items", DartUtils.writeSlots(new ItemStack[] {this.fuelSlot}));
	}
}
