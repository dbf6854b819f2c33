// Stand-in for FML 5's GameRegistry: block items, tile entity names, shaped recipes, fuel handlers, and other mods' item stacks by mod id and name.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry
{
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
	private static final Map<String, ItemStack> customStacks = new HashMap<String, ItemStack>();

	public static void registerBlock(Block block, String name)
	{
		registerBlock(block, ItemBlock.class, name);
	}

	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		try
		{
			itemClass.getConstructor(int.class).newInstance(block.field_71990_ca - 256);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Cannot make " + itemClass.getName() + " for block " + name, e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id)
	{
		TileEntity.func_70306_a(tileClass, id);
	}

	public static void addRecipe(ItemStack output, Object... recipe)
	{
		// This makes a ShapedOreRecipe, so ore dictionary names work as ingredients, whereas FML's
		// addRecipe makes a plain vanilla shaped recipe.
		CraftingManager.func_77594_a().func_77592_b().add(new ShapedOreRecipe(output, recipe));
	}

	public static void registerFuelHandler(IFuelHandler handler)
	{
		fuelHandlers.add(handler);
	}

	public static int getFuelValue(ItemStack stack)
	{
		int fuel = 0;
		for (IFuelHandler handler : fuelHandlers)
		{
			fuel = Math.max(fuel, handler.getBurnTime(stack));
		}
		return fuel;
	}

	public static void registerCustomItemStack(String modId, String name, ItemStack stack)
	{
		customStacks.put(modId + ":" + name, stack);
	}

	public static ItemStack findItemStack(String modId, String name, int stackSize)
	{
		ItemStack stack = customStacks.get(modId + ":" + name);
		if (stack == null)
		{
			return null;
		}
		stack = stack.func_77946_l();
		stack.field_77994_a = stackSize;
		return stack;
	}
}
