// Stand-in for Forge 1.5's EnumHelper: makes new tool and armor materials.
package net.minecraftforge.common;

import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.EnumToolMaterial;

public class EnumHelper
{
	public static EnumToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, int damage, int enchantability)
	{
		// Forge adds a new enum constant by reflection, but this stub only calls a constructor.
		return new EnumToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	public static EnumArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
	{
		return new EnumArmorMaterial(name, durability, reductionAmounts, enchantability);
	}
}
