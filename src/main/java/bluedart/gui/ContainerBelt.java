/*
 * A Container over an ItemInventory taken from an ItemForceBelt stack. Belt slots come first, in
 * rows of eight, followed by 27 main player slots and 9 hotbar slots. The belt stack must stay
 * findable on the player, because clicks, canStayOpen and belt-slot removal all depend on
 * findParent. Contents are written back through onGuiSaved on each accepted click and, on the
 * simulating side, when the container closes. Belt slots accept only four item types.
 */
package bluedart.gui;

import bluedart.item.DartItem;
import bluedart.item.tool.ItemForceBelt;
import bluedart.proxy.Proxies;
import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerBelt extends Container {

	public ItemInventory contents;

	public IInventory playerInv;
	public EntityPlayer user;
	public ItemStack originStack;

	public ContainerBelt(EntityPlayer player, ItemInventory inv) {

		this.contents = inv;
		this.user = player;
		this.playerInv = player.field_71071_by;
		// Only inv.func_70302_i_() / 8 full rows are made, so a remainder past a multiple of eight
		// gets no slot. With 16 slots, belt slot 9 sits in row 1, column 1, at x 35, y 37.
		for (int i = 0; i < (inv.func_70302_i_() / 8); i++) {
			for (int j = 0; j < 8; j++) {
				func_75146_a(new PackSlot(contents, i * 8 + j, 17 + j * 18, 19 + i * 18));
			}
		}

		int posY = 53;

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				// Player indices 9 to 35 fill three rows from y 53, and the hotbar, indices 0 to
				// 8, goes 58 lower at y 111.
				func_75146_a(new Slot(playerInv, 9 + i * 9 + j, 8 + 18 * j, posY + 18 * i));
			}
		}

		posY += 3 * 18 + 4;

		for (int i = 0; i < 9; i++) {
			func_75146_a(new Slot(playerInv, i, 8 + 18 * i, posY));
		}
		originStack = inv.parent;

		// The close happens after every slot has already been added, when the parent is null or is
		// not an ItemForceBelt.
		if (originStack == null || !(originStack.func_77973_b() instanceof ItemForceBelt)) {
			user.func_71053_j();
		}

	}

	@Override
	public ItemStack func_75144_a(int slot, int button, int clickType, EntityPlayer player) {
		// Every click first looks for the parent again. If it is found the contents are saved; if
		// not, the screen is closed and the click is not handled.
		ItemStack parent = contents.findParent(player);
		if (parent != null) {
			contents.onGuiSaved(player);
		} else {
			player.func_71053_j();
			return null;
		}

		// Only slot numbers below the slot list size reach the base handler; larger ones return
		// null.
		if (slot < this.func_75138_a().size())
			return super.func_75144_a(slot, button, clickType, player);
		else
			return null;
	}

	public boolean canStayOpen(EntityPlayer player) {
		return contents.findParent(player) != null;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		ItemStack returnStack = null;
		// Slot order fixes the ranges below: the belt is 0 to size-1 and the player area is size
		// to size+35. Belt stacks merge into the player area from the end, and player stacks merge
		// into the belt from the start.
		Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack stack = slot.func_75211_c();
			returnStack = stack.func_77946_l();
			if (index >= 0 && index < contents.func_70302_i_()) {
				if (!this.func_75135_a(stack, contents.func_70302_i_(), contents.func_70302_i_() + 36, true)) {
					return null;
				}
			}
			if (index >= contents.func_70302_i_()) {
				// Move into the belt
				if (!isValidForSlot(stack)) {
					return null;
				}
				if (!this.func_75135_a(stack, 0, contents.func_70302_i_(), false)) {
					return null;
				}

			}

			if (stack.field_77994_a == 0) {
				slot.func_75215_d(null);
			} else {
				slot.func_75218_e();
			}
			// An unchanged size means func_75135_a moved nothing, so null is returned instead of
			// the copy.
			if (stack.field_77994_a == returnStack.field_77994_a) {
				return null;
			}

			slot.func_82870_a(player, stack);
		}
		return returnStack;
	}

	private boolean isValidForSlot(ItemStack stack) {
		boolean isValid = stack.func_77973_b() == DartItem.forcePack || stack.func_77973_b() == DartItem.enderPack
				|| stack.func_77973_b() == DartItem.forceRod || stack.func_77973_b() == DartItem.forceFlask;
		return isValid && !(stack.func_77973_b() instanceof ItemForceBelt);
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		if (!Proxies.common.isSimulating(player.field_70170_p))
			return;
		contents.onGuiSaved(player);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Always true here; whether the belt can still be found is checked per click and in
		// canStayOpen instead.
		return true;
	}

	@Override
	protected void func_75133_b(int slotId, int mouseButton, boolean shift, EntityPlayer player) {
		// Left empty, so func_75133_b has no effect for this container.
		return;
	}

	private class PackSlot extends Slot {
		public PackSlot(IInventory inv, int index, int x, int y) {
			super(inv, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			if (stack != null)
				return isValidForSlot(stack);
			return false;
		}

		@Override
		public boolean func_82869_a(EntityPlayer player) {
			// Empty belt slots always allow func_82869_a; filled ones also need the belt to be
			// findable and a stack that is not an ItemForceBelt.
			if (!func_75216_d()) {
				return true;
			}
			if (!canStayOpen(player)) {
				return false;
			}
			return !(func_75211_c().func_77973_b() instanceof ItemForceBelt);
		}
	}

}
