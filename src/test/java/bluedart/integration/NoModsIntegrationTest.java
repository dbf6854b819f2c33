/*
 * Starts Host with no mods listed and, in one test, checks that every integration point used by
 * the other tests stays empty or null: items, recipes, tags, transmutations, sawmill entries, wild
 * cards, blacklists, whitelists, hidden items and gate providers. The mods' API classes are still
 * present, so the test shows that their presence alone registers nothing.
 */
package bluedart.integration;

import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.example.Host;
import bluedart.item.DartItem;

import buildcraft.api.gates.ActionManager;

import codechicken.nei.api.API;

import cpw.mods.ironchest.TileEntityIronChest;

import ic2.api.item.Items;
import ic2.api.recipe.Recipes;
import ic2.core.Ic2Items;

import java.util.ArrayList;

import mithion.arsmagica.items.ItemSpellBook;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import thaumcraft.api.ItemApi;
import thaumcraft.api.ThaumcraftApi;
import thermalexpansion.api.crafting.CraftingManagers;
import thermalexpansion.api.item.ItemRegistry;
import twilightforest.entity.EntityTFNaga;

import org.junit.BeforeClass;
import org.junit.Test;

public class NoModsIntegrationTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, new ArrayList<String>(), "Alice");
	}

	@Test
	public void nothingOfAnAbsentModIsLoadedOrNeeded()
	{
		assertNull(Items.getItem("bronzeIngot"));
		assertNull(Ic2Items.crop);
		assertNull(DartItem.powerDrill);
		assertNull(DartItem.bronzeHelm);
		assertTrue(Recipes.macerator.recipes.isEmpty() && Recipes.scrapboxDrops.drops.isEmpty());
		assertTrue(DartAPI.wildCards.isEmpty());
		assertNull(ItemApi.getItem("itemResource", 2));
		// With no mods loaded the ingot has no tags at all; the other test expects three when
		// Thaumcraft is listed.
		assertNull(ThaumcraftApi.getObjectTags(DartItem.ingotForce.field_77779_bT, 0));
		assertTrue(DartAPI.transmutations.isEmpty());
		assertNull(ItemRegistry.getItem("sawdust", 1));
		assertTrue(CraftingManagers.sawmillManager.recipes.isEmpty());
		assertNull(DartItem.railcraftSteel);
		assertNull(DartItem.forestryCrate);
		assertNull(TwilightForestIntegration.deer);
		assertFalse(DartAPI.entityBlacklist.contains(EntityTFNaga.class));
		assertFalse(DartAPI.isTileWhitelisted(TileEntityIronChest.class));
		assertTrue(API.hiddenItems.isEmpty());
		assertTrue(ActionManager.actionProviders.isEmpty() && ActionManager.triggerProviders.isEmpty());
		EntityPlayerMP alice = Host.player("Alice");
		// Even a real ItemSpellBook in the slot named by field_70461_c does not count as a held
		// book here.
		alice.field_71071_by.func_70299_a(alice.field_71071_by.field_70461_c, new ItemStack(new ItemSpellBook(30500)));
		assertFalse(ArsMagicaIntegration.isHoldingBook(alice));
		assertNull(FactorizationIntegration.barrel);
	}
}
