package bluedart.integration;

import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.block.DartBlock;
import bluedart.example.Host;

import java.util.Arrays;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import thermalexpansion.api.crafting.CraftingManagers;
import thermalexpansion.api.item.ItemRegistry;
import thermalexpansion.block.device.TileEnergyCell;
import thermalexpansion.block.device.TileTankPortable;

import org.junit.BeforeClass;
import org.junit.Test;

public class ThermalExpansionIntegrationTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.asList("ThermalExpansion"), "Alice");
	}

	@Test
	public void sawmillRecipeAndWhitelist() throws Exception
	{
		CraftingManagers.SawmillRecipe recipe = CraftingManagers.sawmillManager.getRecipe(new ItemStack(DartBlock.forceLog, 1, 0));
		assertEquals(200, recipe.energy);
		assertEquals(6, recipe.primaryOutput.field_77994_a);
		assertEquals(1, recipe.primaryOutput.func_77960_j());
		assertEquals(ItemRegistry.getItem("sawdust", 1).field_77993_c, recipe.secondaryOutput.field_77993_c);
		assertNull(CraftingManagers.sawmillManager.getRecipe(new ItemStack(DartBlock.forceLog, 1, 1)));
		assertTrue(DartAPI.isTileWhitelisted(Class.forName("thermalexpansion.block.engine.TileEngineSteam")));
		assertTrue(DartAPI.isTileWhitelisted(TileTankPortable.class));
	}

	@Test
	public void dismantlesOnlyItsTargets()
	{
		World world = Host.server.field_71305_c[0];
		TileEnergyCell cell = new TileEnergyCell();
		assertFalse(ThermalExpansionIntegration.isDismantleTarget(cell));
		ThermalExpansionIntegration.energyCell = TileEnergyCell.class;
		assertTrue(ThermalExpansionIntegration.isDismantleTarget(cell));
		assertFalse(ThermalExpansionIntegration.isDismantleTarget(new TileEnergyCell() {}));
		assertFalse(ThermalExpansionIntegration.isDismantleTarget(null));

		world.func_72832_d(2, 64, 2, DartBlock.forceBrick.field_71990_ca, 4, 3);
		world.func_72837_a(2, 64, 2, cell);
		int entities = world.field_72996_f.size();
		ThermalExpansionIntegration.doDismantle(Host.player("Alice"), cell);
		assertEquals(0, world.func_72798_a(2, 64, 2));
		ItemStack drop = ((EntityItem)world.field_72996_f.get(entities)).func_92059_d();
		assertEquals(DartBlock.forceBrick.field_71990_ca, drop.field_77993_c);
		assertEquals(4, drop.func_77960_j());
		ThermalExpansionIntegration.doDismantle(Host.player("Alice"), cell);
		ThermalExpansionIntegration.doDismantle(Host.player("Alice"), new TileEntity());
		assertEquals(entities + 1, world.field_72996_f.size());
	}
}
