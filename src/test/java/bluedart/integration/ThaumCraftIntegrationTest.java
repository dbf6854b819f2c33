package bluedart.integration;

import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.block.DartBlock;
import bluedart.example.Host;
import bluedart.item.DartItem;

import java.util.Arrays;

import thaumcraft.api.EnumTag;
import thaumcraft.api.ItemApi;
import thaumcraft.api.ObjectTags;
import thaumcraft.api.ThaumcraftApi;

import org.junit.BeforeClass;
import org.junit.Test;

public class ThaumCraftIntegrationTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.asList("Thaumcraft"), "Alice");
	}

	@Test
	public void tagsAsWritten()
	{
		ObjectTags ingot = ThaumcraftApi.getObjectTags(DartItem.ingotForce.field_77779_bT, 0);
		assertEquals(3, ingot.tags.size());
		assertEquals(4, ingot.getAmount(EnumTag.METAL));
		assertTrue(ThaumcraftApi.getObjectTags(DartItem.clipboard.field_77779_bT, 0).tags.isEmpty());
		ObjectTags brick = ThaumcraftApi.getObjectTags(DartBlock.forceBrick.field_71990_ca, 15);
		assertSame(ThaumcraftApi.getObjectTags(DartBlock.forceBrick.field_71990_ca, 0), brick);
		assertEquals(2, brick.getAmount(EnumTag.VALUABLE));
		assertEquals(8, ThaumcraftApi.getObjectTags(DartBlock.forceLog.field_71990_ca, 0).getAmount(EnumTag.WOOD));
		assertEquals(2, ThaumcraftApi.getObjectTags(DartBlock.forceLog.field_71990_ca, 1).getAmount(EnumTag.WOOD));
		assertEquals(2, ThaumcraftApi.getObjectTags(DartItem.milkContainer.field_77779_bT, 2).getAmount(EnumTag.HEAL));
		assertNull(ThaumcraftApi.getObjectTags(DartItem.milkContainer.field_77779_bT, 3));
		assertEquals(9, DartItem.thaumLeaves.func_77960_j());
	}

	@Test
	public void thaumiumGearTransmutesAndTilesAreWhitelisted() throws Exception
	{
		int[] amounts = {2, 3, 1, 3, 2, 5, 8, 4, 7};
		String[] gear = {"Hoe", "Axe", "Shovel", "Pick", "Sword", "Helmet", "Chest", "Boots", "Legs"};
		assertEquals(gear.length, DartAPI.transmutations.size());
		for (int i = 0; i < gear.length; i++)
		{
			DartAPI.ForceTransmutation t = DartAPI.transmutations.get(i);
			assertEquals(ItemApi.getItem("item" + gear[i] + "Thaumium", 0).field_77993_c, t.input.field_77993_c);
			assertEquals(ItemApi.getItem("itemResource", 2).field_77993_c, t.output.field_77993_c);
			assertEquals(2, t.output.func_77960_j());
			assertEquals(amounts[i], t.output.field_77994_a);
			assertTrue(t.level == 1 && t.ignoresMeta);
		}
		assertTrue(DartAPI.isTileWhitelisted(Class.forName("thaumcraft.common.tiles.TileAlembic")));
		assertTrue(DartAPI.isTileWhitelisted(Class.forName("thaumcraft.common.blocks.jars.TileJarBrain")));
	}
}
