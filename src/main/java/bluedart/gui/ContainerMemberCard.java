/*
 * Keeps a member card's 16 entries as single marked copies, not real items, and lays out the
 * card's grid with the player's slots below it. Clicks on grid slots never reach the normal slot
 * logic: slotClick writes the entry itself, so the held stack stays on the cursor. After each
 * change the inventory is saved through onGuiSaved.
 */
package bluedart.gui;

import bluedart.utils.ItemInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The card's 16 entries in two rows of 8. An entry is a copy of one of the stack held on the
 * cursor when its slot is clicked, in mode 1; a left click on an entry with nothing held switches
 * it between modes 1 and 2, any other click clears it.
 */
public class ContainerMemberCard extends ContainerDart
{
	public ContainerMemberCard(EntityPlayer player, ItemInventory inv)
	{
		super(player, inv);
		this.addGrid(inv, inv.func_70302_i_(), 17, 18, 8);
		this.addPlayerSlots(player.field_71071_by, 32 + rows(inv.func_70302_i_(), 8) * 18);
	}

	@Override
	public ItemStack func_75144_a(int index, int button, int clickType, EntityPlayer player)
	{
		// Clicks outside the card's range, such as player slots or the -999 index for a click
		// outside the window, keep normal behaviour.
		if (index < 0 || index >= this.contents.func_70302_i_())
		{
			return super.func_75144_a(index, button, clickType, player);
		}
		ItemStack held = player.field_71071_by.func_70445_o();
		ItemStack entry = this.contents.func_70301_a(index);
		if (held != null)
		{
			// The copy leaves the cursor stack untouched, and its size is forced to 1.
			entry = held.func_77946_l();
			entry.field_77994_a = 1;
			if (!entry.func_77942_o())
			{
				entry.func_77982_d(new NBTTagCompound());
			}
			entry.func_77978_p().func_74774_a("mode", (byte) 1);
		}
		else if (entry != null && button == 0 && clickType == 0)
		{
			// Mode 1 becomes 2; mode 2, or any other stored value such as 0, becomes 1.
			entry.func_77978_p().func_74774_a("mode", (byte) (entry.func_77978_p().func_74771_c("mode") == 1 ? 2 : 1));
		}
		else
		{
			entry = null;
		}
		this.contents.func_70299_a(index, entry);
		this.contents.onGuiSaved(player);
		// Returning null leaves the cursor stack as it was.
		return null;
	}
}
