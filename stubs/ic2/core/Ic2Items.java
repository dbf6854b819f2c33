// Stand-in for IndustrialCraft 2's item holder (another mod): its loading makes the crop block and the items looked up by name.
package ic2.core;

import ic2.api.item.Items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ic2Items
{
	public static ItemStack crop;

	public static void load()
	{
		crop = new ItemStack(new Block(3000, Material.field_76254_j).func_71864_b("crop"));
		int id = 30000;
		for (String name : ("bronzeHelmet bronzeChestplate bronzeLeggings bronzeBoots bronzeSword bronzePickaxe bronzeShovel bronzeAxe bronzeHoe"
				+ " mixedMetalIngot matter scaffold tinCan bronzeIngot cropSeed energyCrystal copperDust tinDust silverDust coalDust goldDust terraWart"
				+ " miningDrill diamondDrill chainsaw reBattery electronicCircuit insulatedCopperCableItem rubberWood").split(" "))
		{
			Items.register(name, new ItemStack(new Item(id++).func_77655_b(name)));
		}
	}
}
