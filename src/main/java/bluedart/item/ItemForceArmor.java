package bluedart.item;

import bluedart.client.TabDart;

import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.EnumHelper;

/**
 * The Force armour pieces: armour type 0 cap, 1 tunic, 2 pants, 3 boots.
 */
public class ItemForceArmor extends ItemArmor
{
	/**
	 * Durability factor 15, reductions 2, 6, 5, 2 from head to feet, enchantability 50.
	 */
	public static EnumArmorMaterial material = EnumHelper.addArmorMaterial("FORCE", 15, new int[] {2, 6, 5, 2}, 50);

	public ItemForceArmor(int id, int armorType)
	{
		super(id, material, 0, armorType);
		this.func_77637_a(TabDart.instance);
	}
}
