/*
 * Shows a socketable item's sockets with the player's slots below them. Materials go into sockets
 * by direct placement or by shift-click, but they cannot be taken back out. A socket is emptied
 * only by removeSlot. Every change is saved with onGuiSaved.
 */
package bluedart.gui;

import bluedart.api.DartAPI;
import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The sockets of a socketable item, one row of up to 9. A socket takes only an upgrade material,
 * which stays set until the socket is emptied with removeSlot.
 */
public class ContainerSocket extends ContainerDart
{
	public ContainerSocket(EntityPlayer player, ItemInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 8, 18, 9);
		this.addPlayerSlots(player.field_71071_by, 32 + rows(inv.func_70302_i_(), 9) * 18);
	}

	@Override
	protected Slot makeSlot(IInventory inv, int index, int x, int y)
	{
		return new Slot(inv, index, x, y)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				// The slot accepts a stack only when it is registered as an upgrade material.
				return DartAPI.fum.getMaterial(stack) != null;
			}

			@Override
			public boolean func_82869_a(EntityPlayer player)
			{
				// canTakeStack is always false, so a material put in a socket cannot be picked up
				// again.
				return false;
			}
		};
	}

	/**
	 * Shift-click moves one material from the player's slots into the first empty socket.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot from = (Slot) this.field_75151_b.get(index);
		// Shift-clicking a socket gives a null stack, so the loop never runs and nothing moves.
		ItemStack stack = index < this.contents.func_70302_i_() ? null : from.func_75211_c();
		for (int i = 0; i < this.contents.func_70302_i_() && stack != null; i++)
		{
			Slot socket = (Slot) this.field_75151_b.get(i);
			// Fills the first socket that is empty and accepts the stack. For example, if sockets
			// 0 and 1 are full, socket 2 gets the material.
			if (!socket.func_75216_d() && socket.func_75214_a(stack))
			{
				ItemStack one = stack.func_77946_l();
				one.field_77994_a = 1;
				socket.func_75215_d(one);
				// Takes one from the source and empties that slot when its count reaches 0; for a
				// stack of 3, 2 stay behind.
				from.func_75215_d(--stack.field_77994_a > 0 ? stack : null);
				this.contents.onGuiSaved(player);
				break;
			}
		}
		// Returning null stops the vanilla shift-click loop after one move.
		return null;
	}

	/**
	 * Packet 18: takes away socket i's material, which is lost, and saves the item.
	 */
	public void removeSlot(int i)
	{
		// Out-of-range indices from a packet are ignored.
		if (i >= 0 && i < this.contents.func_70302_i_())
		{
			this.contents.func_70299_a(i, null);
			this.contents.onGuiSaved(this.user);
		}
	}
}
