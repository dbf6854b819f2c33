/*
 * An inventory of ten slots. go() walks material slots 2 to 9 against the tool in slot 0, either
 * swapping the tool for a matching wild card's output or raising named levels in its "upgrades"
 * tag. Setting slot 1 updates hasTome and, on the server, sends a PacketInfuser that clients apply
 * through handlePacket. func_70316_g turns and opens the book toward the nearest player each tick,
 * and the slots are saved to and loaded from an "Items" list.
 */
package bluedart.tile;

import bluedart.api.DartAPI;
import bluedart.api.IForceUpgradable;
import bluedart.api.IForceWildCard;
import bluedart.api.UpgradeMaterial;
import bluedart.core.network.PacketInfuser;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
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
	/**
	 * Each book value has a Prev copy taken at the start of func_70316_g, giving last tick's value
	 * beside this tick's.
	 */
	public float pageFlip;
	public float pageFlipPrev;
	public float bookSpread;
	public float bookSpreadPrev;
	public float bookRotation2;
	public float bookRotationPrev;

	/**
	 * Infuses the tool with the materials in slot order. A material whose upgrade a wild card for
	 * the tool names turns the tool into the card's output, using up one item. Otherwise, when the
	 * tool lists the material's upgrade in validUpgrades(), each item adds one level to the tool's
	 * "upgrades" until the material's level is reached, and is used up; the rest stays.
	 */
	public void go()
	{
		// Stops as soon as slot 0 empties. The tool is read again each pass, because a wild card
		// may have replaced it.
		for (int i = 2; i < this.contents.length && this.contents[TOOL_SLOT] != null; i++)
		{
			ItemStack tool = this.contents[TOOL_SLOT];
			UpgradeMaterial material = DartAPI.fum.getMaterial(this.contents[i]);
			if (material == null)
			{
				continue;
			}
			// Wild cards are checked first, so a material that could both convert and upgrade the
			// tool converts it.
			IForceWildCard card = this.findWildCard(tool, material.upgradeID);
			if (card != null)
			{
				this.contents[TOOL_SLOT] = card.output.func_77946_l();
				// One material item is spent per conversion, and later slots then act on the new
				// tool.
				this.func_70298_a(i, 1);
			}
			else if (tool.func_77973_b() instanceof IForceUpgradable && this.isValid((IForceUpgradable) tool.func_77973_b(), material.upgradeID))
			{
				// The tag and its "upgrades" compound are created on demand, so a tool with no tag
				// can still be infused.
				if (!tool.func_77942_o())
				{
					tool.func_77982_d(new NBTTagCompound());
				}
				if (!tool.func_77978_p().func_74764_b("upgrades"))
				{
					tool.func_77978_p().func_74766_a("upgrades", new NBTTagCompound());
				}
				NBTTagCompound upgrades = tool.func_77978_p().func_74775_l("upgrades");
				// The key is the upgrade's getName(), the name tools such as ItemForceBow look up.
				String name = DartAPI.fum.upgrades.get(material.upgradeID).getName();
				// Raises the level by one per item until it reaches material.level or the slot
				// empties. Level 0 with a level-3 material and 5 items spends 3 and leaves 2; at
				// or above the level nothing is spent.
				while (this.contents[i] != null && upgrades.func_74762_e(name) < material.level)
				{
					upgrades.func_74768_a(name, upgrades.func_74762_e(name) + 1);
					this.func_70298_a(i, 1);
				}
			}
		}
	}

	private IForceWildCard findWildCard(ItemStack tool, int upgradeID)
	{
		for (IForceWildCard card : DartAPI.wildCards)
		{
			// A card matches on upgrade ID and item id, and on damage unless ignoresMeta is set;
			// the first match in DartAPI.wildCards wins.
			if (card.upgrade.getID() == upgradeID && card.input.field_77993_c == tool.field_77993_c && (card.ignoresMeta || card.input.func_77960_j() == tool.func_77960_j()))
			{
				return card;
			}
		}
		return null;
	}

	private boolean isValid(IForceUpgradable item, int upgradeID)
	{
		for (int id : item.validUpgrades())
		{
			if (id == upgradeID)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Packet 29 on a client: whether the tome lies in the infuser.
	 */
	public void handlePacket(PacketInfuser packet)
	{
		this.hasTome = packet.hasTome;
	}

	/**
	 * The book opens and turns toward the nearest player within 3 blocks and flips its pages, and
	 * closes and idles when nobody is near, as an enchanting table's book does.
	 */
	@Override
	public void func_70316_g()
	{
		this.bookSpreadPrev = this.bookSpread;
		this.bookRotationPrev = this.bookRotation2;
		this.pageFlipPrev = this.pageFlip;
		EntityPlayer near = null;
		// 9.0 is 3 squared. Distances are compared squared, so only players within 3 blocks of the
		// block centre count, and the closest wins.
		double best = 9.0D;
		for (Object o : this.field_70331_k.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			double dx = player.field_70165_t - (this.field_70329_l + 0.5D);
			double dy = player.field_70163_u - (this.field_70330_m + 0.5D);
			double dz = player.field_70161_v - (this.field_70327_n + 0.5D);
			if (dx * dx + dy * dy + dz * dz < best)
			{
				best = dx * dx + dy * dy + dz * dz;
				near = player;
			}
		}
		// With nobody near, the target is 0.02 ahead, and the 0.4 step below turns the book 0.008
		// rad per tick, a slow spin.
		float target = this.bookRotation2 + 0.02F;
		if (near != null)
		{
			// atan2 of the z and x offsets gives the horizontal angle toward the player.
			target = (float) Math.atan2(near.field_70161_v - (this.field_70327_n + 0.5D), near.field_70165_t - (this.field_70329_l + 0.5D));
		}
		// The spread moves 0.1 per tick toward 1 with a player near and toward 0 without, clamped;
		// 10 ticks open it fully.
		this.bookSpread = Math.max(0.0F, Math.min(1.0F, this.bookSpread + (near != null ? 0.1F : -0.1F)));
		float turn = target - this.bookRotation2;
		// Wraps the difference into [-π, π) so the book turns the short way; from 3.0 to -3.0, the
		// raw -6.0 becomes about 0.28.
		while (turn >= (float) Math.PI)
		{
			turn -= (float) Math.PI * 2.0F;
		}
		while (turn < -(float) Math.PI)
		{
			turn += (float) Math.PI * 2.0F;
		}
		// Moves 40% of the remaining angle each tick, so the turn slows as it nears the target.
		this.bookRotation2 += turn * 0.4F;
		// Pages flip only while the book is open, by up to 0.05 a tick.
		this.pageFlip += 0.05F * this.bookSpread;
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		NBTTagList list = tag.func_74761_m("Items");
		for (int i = 0; list != null && i < list.func_74745_c(); i++)
		{
			NBTTagCompound comp = (NBTTagCompound) list.func_74743_b(i);
			// The slot byte masked with 255 gives 0 to 255, and func_70299_a drops anything past
			// slot 9. Loading through func_70299_a also rebuilds hasTome, which is not saved.
			this.func_70299_a(comp.func_74771_c("Slot") & 255, ItemStack.func_77949_a(comp));
		}
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		tag.func_74782_a("Items", DartUtils.writeSlots(this.contents));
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
		return DartUtils.decrStackSize(this, slot, amount);
	}

	/**
	 * Setting the tome slot on the server tells the players around whether the tome lies there.
	 */
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot >= 0 && slot < this.contents.length)
		{
			this.contents[slot] = stack;
			if (slot == TOME_SLOT)
			{
				// hasTome needs slot 1 to hold exactly DartItem.forceTome; anything else, or an
				// empty slot, clears it.
				this.hasTome = stack != null && stack.func_77973_b() == DartItem.forceTome;
				if (this.field_70331_k != null && !this.field_70331_k.field_72995_K)
				{
					// Sent from the server every time slot 1 is set, even when the same tome stays
					// in it.
					PacketDispatcher.sendPacketToAllAround(this.field_70329_l, this.field_70330_m, this.field_70327_n, 64, this.field_70331_k.field_73011_w.field_76574_g, new PacketInfuser(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.hasTome).getPacket());
				}
			}
		}
	}
}
