/*
 * Shows the member card's entries with a letter on each: R for mode 2 and P otherwise. The title
 * is extended with the card's upgrades, so "Member Card" with Craft and Force 2 reads "Member Card
 * Craft Force 2".
 */
package bluedart.gui;

import bluedart.utils.UpgradeHelper;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * GUI 12: the card's 16 entries, each marked with its mode, and the card's Craft and Force
 * upgrades in the title.
 */
public class GuiMemberCard extends GuiItemInventory
{
	private final ContainerMemberCard card;

	public GuiMemberCard(ContainerMemberCard container)
	{
		super(container, "memberCard", nameOf(container.originStack, "Member Card"), 114 + ContainerDart.rows(container.contents.func_70302_i_(), 8) * 18);
		this.card = container;
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(container.originStack);
		// Each part is added only when its tag is present; with neither, the title stays
		// unchanged.
		this.title += (upgrades.func_74764_b("Craft") ? " Craft" : "") + (upgrades.func_74764_b("Force") ? " Force " + upgrades.func_74762_e("Force") : "");
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		super.func_74189_g(mouseX, mouseY);
		// The card's grid slots come first in the slot list, so indices below the card size are
		// its entries.
		for (int i = 0; i < this.card.contents.func_70302_i_(); i++)
		{
			Slot slot = (Slot) this.card.field_75151_b.get(i);
			ItemStack entry = slot.func_75211_c();
			if (entry != null && entry.func_77942_o())
			{
				// Drawn with a shadow at the slot's lower right, over the item icon.
				this.field_73886_k.func_78261_a(entry.func_77978_p().func_74771_c("mode") == 2 ? "R" : "P", slot.field_75223_e + 11, slot.field_75221_f + 9, 0xffffff);
			}
		}
	}
}
