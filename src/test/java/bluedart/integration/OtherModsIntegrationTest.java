/*
 * Starts Host with nine mods listed and only Alice, then checks each integration against the mods'
 * own API classes. These cover Thaumcraft tags and transmutations, the Thermal Expansion sawmill
 * and dismantling, Railcraft steel, the Twilight Forest blacklist and deer, force-wrench packing
 * of iron chests and barrels, Ars Magica books, NEI hiding and BuildCraft providers. world and
 * alice are set once in start() and shared by all tests, and every wrench() call reuses the spot
 * 3,64,3.
 */
package bluedart.integration;

import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.block.DartBlock;
import bluedart.example.Host;
import bluedart.handlers.ActionProvider;
import bluedart.item.DartItem;
import bluedart.tile.TileEntityForceInfuser;

import buildcraft.api.gates.ActionManager;
import buildcraft.api.gates.ITriggerProvider;

import codechicken.nei.api.API;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.ironchest.TileEntityIronChest;

import factorization.common.TileEntityBarrel;

import java.util.Arrays;
import java.util.HashSet;

import mithion.arsmagica.items.ItemSpellBook;
import mods.railcraft.common.blocks.machine.beta.TileEngineSteamHigh;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import thaumcraft.api.EnumTag;
import thaumcraft.api.ItemApi;
import thaumcraft.api.ObjectTags;
import thaumcraft.api.ThaumcraftApi;
import thermalexpansion.api.crafting.CraftingManagers;
import thermalexpansion.api.item.ItemRegistry;
import thermalexpansion.block.device.TileEnergyCell;
import twilightforest.entity.EntityTFHydra;
import twilightforest.entity.passive.EntityTFDeer;

import org.junit.BeforeClass;
import org.junit.Test;

public class OtherModsIntegrationTest
{
	static World world;
	static EntityPlayerMP alice;
	/**
	 * Written only by the anonymous block in the barrel test, and stays false unless that block's
	 * callback finds the barrel still in place.
	 */
	static boolean spilled;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.asList("Thaumcraft", "ThermalExpansion", "Railcraft", "TwilightForest", "IronChest", "NotEnoughItems", "BuildCraft|Core",
				"factorization", "ArsMagica"), "Alice");
		alice = Host.player("Alice");
		world = alice.field_70170_p;
	}

	private static void assertWhitelisted(String... tiles) throws Exception
	{
		// Each name is loaded with Class.forName, so a class that is absent fails with
		// ClassNotFoundException rather than an assertion; the name is also the failure message.
		for (String tile : tiles)
			assertTrue(tile, DartAPI.isTileWhitelisted(Class.forName(tile)));
	}

	@Test
	public void thaumcraftTagsTransmutationsAndTiles() throws Exception
	{
		ObjectTags ingot = ThaumcraftApi.getObjectTags(DartItem.ingotForce.field_77779_bT, 0);
		assertEquals(3, ingot.tags.size());
		assertEquals(4, ingot.getAmount(EnumTag.METAL));
		assertTrue(ThaumcraftApi.getObjectTags(DartItem.clipboard.field_77779_bT, 0).tags.isEmpty());
		// assertSame means brick metadata 0 and 15 share one tag object, not just equal tags.
		assertSame(ThaumcraftApi.getObjectTags(DartBlock.forceBrick.field_71990_ca, 0), ThaumcraftApi.getObjectTags(DartBlock.forceBrick.field_71990_ca, 15));
		assertEquals(2, ThaumcraftApi.getObjectTags(DartBlock.forceLog.field_71990_ca, 1).getAmount(EnumTag.WOOD));
		assertNull(ThaumcraftApi.getObjectTags(DartItem.milkContainer.field_77779_bT, 3));

		int[] amounts = {2, 3, 1, 3, 2, 5, 8, 4, 7};
		String[] gear = {"Hoe", "Axe", "Shovel", "Pick", "Sword", "Helmet", "Chest", "Boots", "Legs"};
		// The nine Thaumium transmutations are expected as the last entries, in the order of gear;
		// e.g. "Chest" sits at first + 6 and must yield 8 of itemResource with damage 2.
		int first = DartAPI.transmutations.size() - gear.length;
		for (int i = 0; i < gear.length; i++)
		{
			DartAPI.ForceTransmutation t = DartAPI.transmutations.get(first + i);
			assertEquals(ItemApi.getItem("item" + gear[i] + "Thaumium", 0).field_77993_c, t.input.field_77993_c);
			assertEquals(ItemApi.getItem("itemResource", 2).field_77993_c, t.output.field_77993_c);
			assertEquals(2, t.output.func_77960_j());
			assertEquals(amounts[i], t.output.field_77994_a);
		}
		assertWhitelisted("thaumcraft.common.tiles.TileAlembic", "thaumcraft.common.blocks.jars.TileJarBrain");
	}

	@Test
	public void thermalExpansionSawmillWhitelistAndDismantle() throws Exception
	{
		// Log metadata 0 saws into 6 of a damage-1 primary output, with sawdust as the secondary
		// output.
		CraftingManagers.SawmillRecipe recipe = CraftingManagers.sawmillManager.getRecipe(new ItemStack(DartBlock.forceLog, 1, 0));
		assertEquals(6, recipe.primaryOutput.field_77994_a);
		assertEquals(1, recipe.primaryOutput.func_77960_j());
		assertEquals(ItemRegistry.getItem("sawdust", 1).field_77993_c, recipe.secondaryOutput.field_77993_c);
		assertWhitelisted("thermalexpansion.block.engine.TileEngineSteam", "thermalexpansion.block.device.TileTankPortable");

		TileEnergyCell cell = new TileEnergyCell();
		assertTrue(ThermalExpansionIntegration.isDismantleTarget(cell));
		// An anonymous subclass is refused, so only the exact TileEnergyCell class counts.
		assertFalse(ThermalExpansionIntegration.isDismantleTarget(new TileEnergyCell() {}));
		world.func_72832_d(2, 64, 2, DartBlock.forceBrick.field_71990_ca, 4, 3);
		world.func_72837_a(2, 64, 2, cell);
		// The count is taken before dismantling, so the drop is the entity at that index.
		int entities = world.field_72996_f.size();
		ThermalExpansionIntegration.doDismantle(alice, cell);
		assertEquals(0, world.func_72798_a(2, 64, 2));
		// The drop carries damage 4, the metadata the brick was placed with.
		assertEquals(4, ((EntityItem)world.field_72996_f.get(entities)).func_92059_d().func_77960_j());
		// A second call on the same cell and a call on a plain TileEntity add nothing, so the
		// count grows by exactly one.
		ThermalExpansionIntegration.doDismantle(alice, cell);
		ThermalExpansionIntegration.doDismantle(alice, new TileEntity());
		assertEquals(entities + 1, world.field_72996_f.size());
	}

	@Test
	public void railcraftSteelAndTiles() throws Exception
	{
		assertEquals(GameRegistry.findItemStack("Railcraft", "railcraft.ingot", 1).field_77993_c, DartItem.railcraftSteel.field_77993_c);
		assertWhitelisted("mods.railcraft.common.blocks.machine.alpha.TileFeedStation", "mods.railcraft.common.blocks.machine.gamma.TileLiquidUnloader");
		// The packed steam engine box must hold a tile id in its tag.
		assertNotNull(wrench(Block.field_71981_t, new TileEngineSteamHigh()).func_77978_p().func_74775_l("tile").func_74779_i("id"));
	}

	@Test
	public void twilightBossesBlacklistedAndDeerByExactClass() throws Exception
	{
		for (String boss : "Hydra HydraHead HydraMortar HydraNeck HydraPart Naga Lich LichBolt LichBomb LichMinion".split(" "))
			assertTrue(DartAPI.entityBlacklist.contains(Class.forName("twilightforest.entity.EntityTF" + boss)));
		assertTrue(TwilightForestIntegration.isDeer(new EntityTFDeer(world)));
		// Deer are matched by exact class, as with the energy cell, so a subclass and a cow are
		// both refused.
		assertFalse(TwilightForestIntegration.isDeer(new EntityTFDeer(world) {}));
		assertFalse(TwilightForestIntegration.isDeer(new EntityCow(world)));
		ItemStack flasks = new ItemStack(DartItem.forceFlask, 2);
		// On a deer the flask returns true and the stack goes from 2 to 1; on a hydra it returns
		// false and uses none.
		assertTrue(DartItem.forceFlask.func_77646_a(flasks, new EntityTFDeer(world)));
		assertFalse(DartItem.forceFlask.func_77646_a(flasks, new EntityTFHydra(world)));
		assertEquals(1, flasks.field_77994_a);
	}

	private static ItemStack wrench(Block block, TileEntity tile)
	{
		world.func_72832_d(3, 64, 3, block.field_71990_ca, 0, 3);
		world.func_72837_a(3, 64, 3, tile);
		// Alice sneaks before use, and the wrench must report success, clear the block and drop a
		// tileBox as the first new entity.
		alice.sneaking = true;
		int entities = world.field_72996_f.size();
		assertTrue(DartItem.forceWrench.onItemUseFirst(new ItemStack(DartItem.forceWrench), alice, world, 3, 64, 3, 1, 0F, 0F, 0F));
		assertEquals(0, world.func_72798_a(3, 64, 3));
		ItemStack box = ((EntityItem)world.field_72996_f.get(entities)).func_92059_d();
		assertEquals(DartItem.tileBox, box.func_77973_b());
		return box;
	}

	@Test
	public void wrenchPacksIronChestAndBarrelWithoutSpilling() throws Exception
	{
		for (String chest : "Copper Iron Silver Gold Diamond Crystal Obsidian".split(" "))
			assertWhitelisted("cpw.mods.ironchest.TileEntity" + chest + "Chest");
		// The box records the chest under the id "TileEntityIronChest".
		assertEquals("TileEntityIronChest", wrench(Block.field_71981_t, new TileEntityIronChest()).func_77978_p().func_74775_l("tile").func_74779_i("id"));

		// The anonymous block records whether the barrel was still present when its func_71852_a
		// ran, so spilled stays false only if the barrel was gone by then or the callback never
		// ran.
		wrench(new Block(3001, Material.field_76245_d)
		{
			@Override
			public void func_71852_a(World world, int x, int y, int z, int id, int meta)
			{
				spilled = world.func_72796_p(x, y, z) instanceof TileEntityBarrel;
			}
		}, new TileEntityBarrel());
		assertFalse(spilled);
	}

	@Test
	public void holdingSpellBook()
	{
		int slot = alice.field_71071_by.field_70461_c;
		alice.field_71071_by.func_70299_a(slot, new ItemStack(new ItemSpellBook(30500)));
		assertTrue(ArsMagicaIntegration.isHoldingBook(alice));
		// A non-book item and an empty slot are both refused.
		alice.field_71071_by.func_70299_a(slot, new ItemStack(Item.field_77702_n));
		assertFalse(ArsMagicaIntegration.isHoldingBook(alice));
		alice.field_71071_by.func_70299_a(slot, null);
		assertFalse(ArsMagicaIntegration.isHoldingBook(alice));
	}

	@Test
	public void neiHidesAndBuildCraftProvidersAnswer()
	{
		// NEI must hide exactly these three items, with none missing and none extra.
		assertEquals(new HashSet<Integer>(Arrays.asList(DartItem.lootBag.field_77779_bT, DartItem.entityBottle.field_77779_bT, DartItem.tileBox.field_77779_bT)), API.hiddenItems);

		assertEquals(1, ActionManager.actionProviders.size());
		assertTrue(ActionManager.actionProviders.get(0) instanceof ActionProvider);
		ITriggerProvider triggers = ActionManager.triggerProviders.get(0);
		assertTrue(triggers instanceof TriggerHandler);
		Block block = DartBlock.forceInfuser;
		TileEntity infuser = new TileEntityForceInfuser();
		// The action provider gives null for the infuser, and the trigger handler gives null for
		// pipes, an empty list for the infuser, and null for any other tile or a null block.
		assertNull(ActionManager.actionProviders.get(0).getNeighborActions(block, infuser));
		assertNull(triggers.getPipeTriggers(null));
		assertTrue(triggers.getNeighborTriggers(block, infuser).isEmpty());
		assertNull(triggers.getNeighborTriggers(block, new TileEntity()));
		assertNull(triggers.getNeighborTriggers(null, infuser));
	}
}
