// Stand-in for Ars Magica's spell book item, which DartCraft finds by name.
package mithion.arsmagica.items;

import net.minecraft.item.Item;

public class ItemSpellBook extends Item
{
	public ItemSpellBook(int id)
	{
		super(id);
	}
}
