/*
 * Checks what the integration adds when IC2 is the only listed mod. start() registers six plain
 * items under ore dictionary names before Host starts with players "op:Alice" and "Bob", so that
 * the recipes built at load can find them. The tests read the macerator and scrapbox tables,
 * crafting results from a 3×3 grid, the last wild cards, material lookups, paint events on the
 * server's first world, and personal chest ownership. craft() and assertStack() are shared
 * helpers.
 */
package bluedart.integration;

import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.api.IForceWildCard;
import bluedart.block.DartBlock;
import bluedart.example.Host;
import bluedart.item.DartItem;

import ic2.api.event.PaintEvent;
import ic2.api.item.Items;
import ic2.api.recipe.Recipes;
import ic2.core.block.personal.TileEntityPersonalChest;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class IC2IntegrationTest
{
	/**
	 * Six items with distinct IDs from 31000 to 31005, each registered under one ore name in
	 * start().
	 */
	static Item lead = new Item(31000), leadDust = new Item(31001), tungsten = new Item(31002), ruby = new Item(31003), iron = new Item(31004), tin = new Item(31005);

	@BeforeClass
	public static void start() throws Exception
	{
		String[] names = {"oreLead", "dustLead", "oreTungsten", "gemRuby", "ingotRefinedIron", "ingotTin"};
		Item[] items = {lead, leadDust, tungsten, ruby, iron, tin};
		// This loop must run before Host.start, since the recipe checks below expect results for
		// these ore names.
		for (int i = 0; i < names.length; i++)
			OreDictionary.registerOre(names[i], new ItemStack(items[i]));
		Host.start(false, Arrays.asList("IC2"), "op:Alice", "Bob");
	}

	private static ItemStack craft(String shape, ItemStack... keys)
	{
		// The shape string has nine digits, and each digit picks an index into keys; e.g.
		// "000121000" fills the top and bottom rows with keys[0] and the middle row with keys[1],
		// keys[2], keys[1].
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < 9; i++)
			grid.func_70299_a(i, keys[shape.charAt(i) - '0']);
		// Returns whatever the crafting manager matches for this grid in the server's first world.
		return CraftingManager.func_77594_a().func_82787_a(grid, Host.server.field_71305_c[0]);
	}

	/**
	 * Compares only the item ID and the given size, so the expected stack's own size and damage
	 * are ignored.
	 */
	private static void assertStack(ItemStack expected, int size, ItemStack actual)
	{
		assertEquals(expected.field_77993_c, actual.field_77993_c);
		assertEquals(size, actual.field_77994_a);
	}

	@Test
	public void maceratorAndScrapbox()
	{
		assertStack(new ItemStack(leadDust), 2, Recipes.macerator.getOutputFor(new ItemStack(lead)));
		assertStack(new ItemStack(Item.field_77702_n), 2, Recipes.macerator.getOutputFor(new ItemStack(tungsten)));
		// Only damage value 15 of this block macerates; damage 0 gives no output.
		assertStack(new ItemStack(Item.field_77683_K), 1, Recipes.macerator.getOutputFor(new ItemStack(Block.field_72101_ab, 1, 15)));
		assertNull(Recipes.macerator.getOutputFor(new ItemStack(Block.field_72101_ab, 1, 0)));
		// The four chances are compared in the map's value order, so a change of order fails the
		// test as surely as a change of value.
		assertEquals(Arrays.asList(2.5F, 2.0F, 0.75F, 0.85F), new ArrayList<Float>(Recipes.scrapboxDrops.drops.values()));
	}

	@Test
	public void itemsRecipesWildCardsAndMaterials()
	{
		assertEquals(Items.getItem("bronzeHelmet").field_77993_c, DartItem.bronzeHelm.field_77993_c);
		assertEquals(Items.getItem("bronzeIngot").field_77993_c, DartItem.forestryBronze.field_77993_c);

		ItemStack force = new ItemStack(DartItem.ingotForce), cable = Items.getItem("insulatedCopperCableItem");
		assertStack(Items.getItem("mixedMetalIngot"), 4, craft("000111222", new ItemStack(iron), force, new ItemStack(tin)));
		assertStack(Items.getItem("electronicCircuit"), 2, craft("000121000", cable, force, new ItemStack(Item.field_77767_aC)));
		assertStack(DartItem.IC2Crystal, 1, craft("000010000", new ItemStack(Item.field_77767_aC), new ItemStack(ruby)));
		// Shape "010100011" with keys[0] null puts uuMatter in slots 1, 3, 7 and 8 and passes null
		// for the other five.
		assertStack(new ItemStack(DartItem.gemForce), 8, craft("010100011", null, DartItem.uuMatter));

		// The drill and then the saw are expected as the last two wild cards, so they must be
		// registered after all the others and in that order.
		int n = DartAPI.wildCards.size();
		IForceWildCard saw = DartAPI.wildCards.get(n - 1);
		assertEquals(DartItem.chainsaw.field_77993_c, saw.input.field_77993_c);
		assertEquals(DartItem.powerSaw, saw.output.func_77973_b());
		assertTrue(saw.ignoresMeta && saw.upgrade == DartAPI.fum.FORCE);
		assertEquals(DartItem.powerDrill, DartAPI.wildCards.get(n - 2).output.func_77973_b());

		assertEquals(DartAPI.fum.CHARGE.getID(), DartAPI.fum.getMaterial(new ItemStack(DartItem.IC2Battery.func_77973_b(), 1, 9)).upgradeID);
		ItemStack crystal = DartItem.IC2Crystal.func_77946_l();
		// A fresh crystal reports meta -1, but after func_77964_b(26) it reports 26 and maps to
		// CHARGE2, so the lookup reads the stack's damage value.
		assertEquals(-1, DartAPI.fum.getMaterial(crystal).meta);
		crystal.func_77964_b(26);
		assertEquals(26, DartAPI.fum.getMaterial(crystal).meta);
		assertEquals(DartAPI.fum.CHARGE2.getID(), DartAPI.fum.getMaterial(crystal).upgradeID);
	}

	@Test
	public void paintRecoloursForceBrickOnce()
	{
		World world = Host.server.field_71305_c[0];
		// A force brick goes at x 0 and a second block at x 1, both with metadata 0.
		world.func_72832_d(0, 64, 0, DartBlock.forceBrick.field_71990_ca, 0, 3);
		world.func_72832_d(1, 64, 0, Block.field_71981_t.field_71990_ca, 0, 3);
		PaintEvent paint = new PaintEvent(world, 0, 64, 0, 1, 5);
		MinecraftForge.EVENT_BUS.post(paint);
		assertTrue(paint.painted);
		assertEquals(5, world.func_72805_g(0, 64, 0));
		// Painting the brick again with the same colour, 5, is refused, and the other block is
		// never painted and keeps 0.
		paint = new PaintEvent(world, 0, 64, 0, 1, 5);
		MinecraftForge.EVENT_BUS.post(paint);
		assertFalse(paint.painted);
		paint = new PaintEvent(world, 1, 64, 0, 1, 5);
		MinecraftForge.EVENT_BUS.post(paint);
		assertFalse(paint.painted);
		assertEquals(0, world.func_72805_g(1, 64, 0));
	}

	@Test
	public void safeOwnerOnly()
	{
		TileEntityPersonalChest safe = new TileEntityPersonalChest();
		safe.owner = "Alice";
		assertTrue(IC2Integration.isSafeOwner(Host.player("Alice"), safe));
		assertFalse(IC2Integration.isSafeOwner(Host.player("Bob"), safe));
		// A plain TileEntity is not a personal chest, so even the owner's name is refused.
		assertFalse(IC2Integration.isSafeOwner(Host.player("Alice"), new TileEntity()));
	}
}
