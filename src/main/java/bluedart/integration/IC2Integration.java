/*
 * Hooks DartCraft into IC2 at load time: load registers a PaintHandler on the Forge event bus,
 * adds macerator and scrapbox recipes, reads IC2 items by name into static DartItem fields, then
 * adds crafting recipes, wildcards and charge materials built from those items, and finally
 * whitelists IC2 tile classes by name. All of load runs inside one try block, so the first
 * exception skips every later step and only prints a stack trace. isSafeOwner is a separate check
 * that compares a personal chest's owner with the player's field_71092_bJ value.
 */
package bluedart.integration;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.api.IForceWildCard;
import bluedart.block.DartBlock;
import bluedart.handlers.PaintHandler;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import ic2.api.recipe.Recipes;
import ic2.core.block.personal.TileEntityPersonalChest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class IC2Integration {

	public static Class personalSafe;
	
	public static void load()
	{
		// Anything thrown below lands in the single catch at the end: steps already done stay
		// registered, and the ones after the throw never run.
		try	
		{
			MinecraftForge.EVENT_BUS.register(new PaintHandler());
			ArrayList<ItemStack> leadOres = OreDictionary.getOres("oreLead");
			ArrayList<ItemStack> leadDust = OreDictionary.getOres("dustLead");
			ArrayList<ItemStack> rubies = OreDictionary.getOres("gemRuby");
			
			// Both lead lists need entries, and every lead ore maps to the first dust only, so
			// three ore variants and two dusts give three recipes that all yield the first dust.
			if(leadDust.size() > 0 && leadOres.size() > 0)
			{
				for(ItemStack leadStack : leadOres)
				{
					if(leadStack != null && leadDust.get(0) != null)
					{
						// Each lead ore gets its own stack derived from the first dust, with
						// field_77994_a set to 2, as its macerator output.
						ItemStack tempLeadStack = leadDust.get(0).func_77946_l();
						tempLeadStack.field_77994_a = 2;
						Recipes.macerator.addRecipe(leadStack, tempLeadStack);
					}
				}
			}
			
			ArrayList<ItemStack> tungstenOres = OreDictionary.getOres("oreTungsten");
			if(tungstenOres.size() > 0)
			{
				for(ItemStack tungStack : tungstenOres)
				{
					if(tungStack != null)
					{
						// Each non-null tungsten ore entry macerates into a stack of 2 of
						// Item.field_77702_n.
						Recipes.macerator.addRecipe(tungStack, new ItemStack(Item.field_77702_n, 2));
					}
				}
			}
			
			DartCraft.dartLog.info("Loading IC2 integration.");
			// IC2 items are looked up by name into static DartItem fields; the null checks further
			// down skip the recipes, wildcards and materials for any lookup that gives null.
			DartItem.bronzeHelm = ic2.api.item.Items.getItem("bronzeHelmet");
			DartItem.bronzeChest = ic2.api.item.Items.getItem("bronzeChestplate");
			DartItem.bronzeLegs = ic2.api.item.Items.getItem("bronzeLeggings");
			DartItem.bronzeBoots = ic2.api.item.Items.getItem("bronzeBoots");
			DartItem.bronzeSword = ic2.api.item.Items.getItem("bronzeSword");
			DartItem.bronzePick = ic2.api.item.Items.getItem("bronzePickaxe");
			DartItem.bronzeShovel = ic2.api.item.Items.getItem("bronzeShovel");
			DartItem.bronzeAxe = ic2.api.item.Items.getItem("bronzeAxe");
			DartItem.bronzeHoe = ic2.api.item.Items.getItem("bronzeHoe");
			ItemStack mixedIngot = ic2.api.item.Items.getItem("mixedMetalIngot");
			DartItem.uuMatter =  ic2.api.item.Items.getItem("matter");
			DartItem.scaffold =  ic2.api.item.Items.getItem("scaffold");
			DartItem.tinCan =  ic2.api.item.Items.getItem("tinCan");
			DartItem.IC2Bronze =  ic2.api.item.Items.getItem("bronzeIngot");
			DartItem.IC2Seed = ic2.api.item.Items.getItem("cropSeed");
			DartItem.IC2Crystal = ic2.api.item.Items.getItem("energyCrystal");
			
			// Ruby recipes need both the crystal and at least one ruby. One recipe is added per
			// ruby entry: its centre is rebuilt from that entry's func_77973_b and func_77960_j
			// with a count of 1, ringed by eight Item.field_77767_aC.
			if(DartItem.IC2Crystal != null)
				if(rubies != null && rubies.size() > 0)
				{
					for(ItemStack rubyStack : rubies)
					Proxies.common.addRecipe(new ItemStack(DartItem.IC2Crystal.func_77973_b()), new Object[]{"RRR", "RGR", "RRR", 'R', Item.field_77767_aC, 'G', new ItemStack(rubyStack.func_77973_b(), 1,rubyStack.func_77960_j())});
				}
			// Each scrapbox drop is passed with a float: 2.5 here, 1.5 for each Forestry item,
			// then 2.0, 0.75 and 0.85 for DartCraft's own shard, ore and gem.
			Recipes.scrapboxDrops.addRecipe(new ItemStack(Item.field_77764_aP), 2.5F);
			
			// The Forestry items are never assigned in this method, so they are added only if they
			// were already set.
			if(DartItem.forestryCan != null)
				Recipes.scrapboxDrops.addRecipe(DartItem.forestryCan, 1.5F);
			if(DartItem.forestryCapsule0 != null)
				Recipes.scrapboxDrops.addRecipe(DartItem.forestryCapsule0, 1.5F);
			if(DartItem.forestryCapsule1 != null)
				Recipes.scrapboxDrops.addRecipe(DartItem.forestryCapsule1, 1.5F);
			
			Recipes.scrapboxDrops.addRecipe(new ItemStack(DartItem.forceShard), 2.0F);
			Recipes.scrapboxDrops.addRecipe(new ItemStack(DartBlock.powerOre), 0.75F);
			Recipes.scrapboxDrops.addRecipe(new ItemStack(DartItem.gemForce), 0.85F);
			
			// forestryBronze is filled only while it is still null, so an existing value is kept
			// and IC2's bronze ingot serves as the fallback.
			if(DartItem.forestryBronze == null)
				DartItem.forestryBronze =  ic2.api.item.Items.getItem("bronzeIngot");

			// The mixed-ingot recipe goes straight into the crafting list as a ShapedOreRecipe, so
			// each letter matches any item registered under that ore name; one craft gives 4.
			List recipes = CraftingManager.func_77594_a().func_77592_b();
			if(mixedIngot != null)
			recipes.add(new ShapedOreRecipe(new ItemStack(mixedIngot.func_77973_b(), 4), new Object[] { "RRR", "FFF", "TTT", 'R', "ingotRefinedIron", 'F', "ingotForce", 'T', "ingotTin" }));
			
			// Three uuMatter recipes: four matter give 8 gemForce, while six give one
			// Block.field_72068_bR and six give one Item.field_77730_bn.
			if(DartItem.uuMatter != null)
			{
			Proxies.common.addRecipe(new ItemStack(DartItem.gemForce, 8), new Object[] { " M ", "M  ", " MM", 'M', DartItem.uuMatter });
			Proxies.common.addRecipe(new ItemStack(Block.field_72068_bR), new Object[] { "MM ", "M M", " MM", 'M', DartItem.uuMatter });
			Proxies.common.addRecipe(new ItemStack(Item.field_77730_bn), new Object[] { "MMM", "M M", " M ", 'M', DartItem.uuMatter });
			}
			
			
			// Metadata values 1 through 15 of Block.field_72101_ab each macerate into one
			// Item.field_77683_K; value 0 gets no recipe here because the loop starts at 1.
			for (int i = 1; i < 16; i++) 
			{
				ItemStack woolStack = new ItemStack(Block.field_72101_ab, 1, i);
				Recipes.macerator.addRecipe(woolStack, new ItemStack(Item.field_77683_K, 1));
			}
			
			DartItem.dustCopper =  ic2.api.item.Items.getItem("copperDust");
			DartItem.dustTin =  ic2.api.item.Items.getItem("tinDust");
			DartItem.dustSilver =  ic2.api.item.Items.getItem("silverDust");
			DartItem.dustCoal =  ic2.api.item.Items.getItem("coalDust");
			DartItem.dustGold =  ic2.api.item.Items.getItem("goldDust");
			DartItem.terraWart =  ic2.api.item.Items.getItem("terraWart");
			DartItem.miningDrill =  ic2.api.item.Items.getItem("miningDrill");
			DartItem.diamondDrill  =  ic2.api.item.Items.getItem("diamondDrill");
			DartItem.chainsaw  =  ic2.api.item.Items.getItem("chainsaw");
			
			// Each tool that was found gets a wildcard to a DartCraft power tool under
			// DartAPI.fum.FORCE, flagged with setIgnoresMeta; both drills lead to powerDrill and
			// the chainsaw to powerSaw.
			if(DartItem.miningDrill != null)
			DartAPI.addWildCard(new IForceWildCard(DartItem.miningDrill, new ItemStack(DartItem.powerDrill), DartAPI.fum.FORCE).setIgnoresMeta());
			if(DartItem.diamondDrill != null)
			DartAPI.addWildCard(new IForceWildCard(DartItem.diamondDrill, new ItemStack(DartItem.powerDrill), DartAPI.fum.FORCE).setIgnoresMeta());
			if(DartItem.chainsaw != null)
			DartAPI.addWildCard(new IForceWildCard(DartItem.chainsaw, new ItemStack(DartItem.powerSaw), DartAPI.fum.FORCE).setIgnoresMeta());
			
			
			DartItem.IC2Battery = ic2.api.item.Items.getItem("reBattery");
			// The battery is added as a CHARGE material keyed by its field_77993_c, with the
			// values 10 and 2.0F.
			if(DartItem.IC2Battery != null)
				DartAPI.fum.materials.add(DartAPI.umh.createMaterial(DartItem.IC2Battery.field_77993_c, DartAPI.fum.CHARGE.getID(), 10, 2.0F));
			
			if(DartItem.IC2Crystal != null)
			{
				// The crystal is added three times under CHARGE2 with 20 and 5.0F: once without a
				// second value and once each with 27 and 26.
				DartAPI.fum.materials.add(DartAPI.umh.createMaterial(DartItem.IC2Crystal.field_77993_c, DartAPI.fum.CHARGE2.getID(), 20, 5.0F));
				DartAPI.fum.materials.add(DartAPI.umh.createMaterial(DartItem.IC2Crystal.field_77993_c, 27, DartAPI.fum.CHARGE2.getID(), 20, 5.0F));
				DartAPI.fum.materials.add(DartAPI.umh.createMaterial(DartItem.IC2Crystal.field_77993_c, 26, DartAPI.fum.CHARGE2.getID(), 20, 5.0F));	
			}
			
			ItemStack circuit = ic2.api.item.Items.getItem("electronicCircuit");
			ItemStack cable = ic2.api.item.Items.getItem("insulatedCopperCableItem");
			// Both layouts turn six cables, two ingotForce entries and one Item.field_77767_aC
			// into 2 circuits carrying the looked-up circuit's func_77960_j.
			if(circuit != null && cable != null)
			{
				Proxies.common.addRecipe(new ItemStack(circuit.func_77973_b(), 2, circuit.func_77960_j()), new Object[] { "CCC", "IRI", "CCC", 'C', cable, 'I', "ingotForce", 'R', Item.field_77767_aC });
				Proxies.common.addRecipe(new ItemStack(circuit.func_77973_b(), 2,circuit.func_77960_j()), new Object[] { "CIC", "CRC", "CIC", 'C', cable, 'I', "ingotForce", 'R', Item.field_77767_aC });
			}
			DartItem.rubberLog  =  ic2.api.item.Items.getItem("rubberWood");
			
			
			// Tiles are whitelisted by their fully qualified class names; a throw on any name ends
			// load and skips every name after it.
			DartUtils.whitelistTile("ic2.core.block.personal.TileEntityPersonalChest");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityCanner");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityCompressor");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityCropmatron");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityElecFurnace");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityElectrolyzer");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityExtractor");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityInduction");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityIronFurnace");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityMacerator");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityMagnetizer");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityMatter");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityMiner");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityPump");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityRecycler");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityTeleporter");
			DartUtils.whitelistTile("ic2.core.block.machine.tileentity.TileEntityTerra");
			DartUtils.whitelistTile("ic2.core.block.generator.tileentity.TileEntityGenerator");
			DartUtils.whitelistTile("ic2.core.block.generator.tileentity.TileEntityGeoGenerator");
			DartUtils.whitelistTile("ic2.core.block.generator.tileentity.TileEntityNuclearReactor");
			DartUtils.whitelistTile("ic2.core.block.generator.tileentity.TileEntitySolarGenerator");
			DartUtils.whitelistTile("ic2.core.block.generator.tileentity.TileEntityWaterGenerator");
			DartUtils.whitelistTile("ic2.core.block.generator.tileentity.TileEntityWindGenerator");
			DartUtils.whitelistTile("ic2.core.block.wiring.TileEntityElectricMFSU");
			DartUtils.whitelistTile("ic2.core.block.wiring.TileEntityElectricMFE");
			DartUtils.whitelistTile("ic2.core.block.wiring.TileEntityElectricBatBox");
			
			
		
		}
		
		catch(Exception e)
		{
			// Failures are only printed: load returns normally, and callers get no sign that
			// anything was skipped.
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true only when the tile is a TileEntityPersonalChest whose owner equals the player's
	 * field_71092_bJ; a null argument or any other kind of tile gives false.
	 */
	public static boolean isSafeOwner(EntityPlayer player, TileEntity tile) 
	{
		if(player == null || tile == null)
			return false;
		
		if(tile instanceof TileEntityPersonalChest)
		{
			TileEntityPersonalChest safe = (TileEntityPersonalChest)tile;
			return safe.owner.equals(player.field_71092_bJ);
		}
		
		return false;
	}
}
