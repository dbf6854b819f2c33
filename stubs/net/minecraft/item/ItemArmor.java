// Stand-in for Minecraft 1.5.2's ItemArmor (host): an armour piece whose durability comes from its material and slot.
package net.minecraft.item;

public class ItemArmor extends Item
{
	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType)
	{
		super(id);
		// Its damage reduction is not stored, unlike the game's armour.
		this.func_77656_e(material.func_78046_a(armorType));
		this.field_77777_bU = 1;
	}
}
