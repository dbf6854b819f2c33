/*
 * Registers everything the mod adds, in FML's lifecycle order. preInit loads the config, creates
 * the FORCE tool material and then the blocks and items, whose static fields in DartBlock and
 * DartItem every later step reads. init registers entities, event and tick handlers, the network
 * channel, the GUI and fuel handlers, an ore name, the upgrade materials and the crafting recipes.
 * postInit loads integrations for whichever other mods are present, and serverStarting adds two
 * commands. Upgrades and recipes need the objects made in preInit, and Proxies.common must already
 * be injected before init runs.
 */
package bluedart;

import bluedart.api.DartAPI;
import bluedart.api.ForceUpgrade;
import bluedart.block.BlockDartMachine;
import bluedart.block.BlockDartPlant;
import bluedart.block.BlockForceInfuser;
import bluedart.block.DartBlock;
import bluedart.core.Config;
import bluedart.core.Constants;
import bluedart.core.RegenTicker;
import bluedart.core.cheats.CommandPunish;
import bluedart.core.cheats.CommandSpawnLoot;
import bluedart.core.network.PacketHandler;
import bluedart.entity.EntityAngryEnderman;
import bluedart.entity.EntityColdChicken;
import bluedart.entity.EntityColdCow;
import bluedart.entity.EntityDartArrow;
import bluedart.entity.EntityEnderTot;
import bluedart.entity.EntityEntityBottle;
import bluedart.entity.EntityForceProjectile;
import bluedart.entity.EntityInvincibleItem;
import bluedart.entity.EntityLootItem;
import bluedart.handlers.ActionProvider;
import bluedart.handlers.BoneMealHandler;
import bluedart.handlers.CardHandler;
import bluedart.handlers.DestroyToolHandler;
import bluedart.handlers.EntityEventHandler;
import bluedart.handlers.FuelHandler;
import bluedart.handlers.GuiHandler;
import bluedart.handlers.MilkWatcher;
import bluedart.handlers.PlayerEventHandler;
import bluedart.handlers.PunishHandler;
import bluedart.handlers.RegenHandler;
import bluedart.integration.FactorizationIntegration;
import bluedart.integration.IC2Integration;
import bluedart.integration.IronChestIntegration;
import bluedart.integration.NEIIntegration;
import bluedart.integration.RailCraftIntegration;
import bluedart.integration.ThaumCraftIntegration;
import bluedart.integration.ThermalExpansionIntegration;
import bluedart.integration.TriggerHandler;
import bluedart.integration.TwilightForestIntegration;
import bluedart.item.DartItem;
import bluedart.item.ItemCrate;
import bluedart.item.ItemEntityBottle;
import bluedart.item.ItemForceArmor;
import bluedart.item.ItemForceFlask;
import bluedart.item.ItemFortune;
import bluedart.item.ItemPowerDrill;
import bluedart.item.ItemPowerSaw;
import bluedart.item.ItemTileBox;
import bluedart.item.tool.ItemClipboard;
import bluedart.item.tool.ItemEnderPack;
import bluedart.item.tool.ItemForceAxe;
import bluedart.item.tool.ItemForceBelt;
import bluedart.item.tool.ItemForceBow;
import bluedart.item.tool.ItemForcePack;
import bluedart.item.tool.ItemForceRod;
import bluedart.item.tool.ItemForceSpade;
import bluedart.item.tool.ItemForceSword;
import bluedart.item.tool.ItemForceWrench;
import bluedart.item.tool.ItemLootBag;
import bluedart.item.tool.ItemMemberCard;
import bluedart.proxy.Proxies;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileEntityStairs;
import bluedart.tile.TileForceFrame;

import buildcraft.api.gates.ActionManager;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.Init;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.Mod.PostInit;
import cpw.mods.fml.common.Mod.PreInit;
import cpw.mods.fml.common.Mod.ServerStarting;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.logging.Logger;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.common.EnumHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.liquids.LiquidStack;

@Mod(modid = "DartCraft", name = "DartCraft", version = "1.5.2")
public class DartCraft
{
	/**
	 * Static field that FML fills with the mod object; BlockDartMachine passes it to openGui.
	 */
	@Instance("DartCraft")
	public static DartCraft instance;

	public static Logger dartLog = Logger.getLogger("DartCraft");

	/** Block ids, in the 1.5 block range. */
	public static final int BLOCK_ID = 2450;
	/** Item ids before the host's shift of 256, in the 1.5 item range. */
	public static final int ITEM_ID = 18000;

	/**
	 * Shared tool material. preInit sets it before createItems builds the Force pickaxe with it,
	 * and it is null until then.
	 */
	public static EnumToolMaterial forceMaterial;

	@PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		Config.load(event.getSuggestedConfigurationFile());
		// Forge reads these arguments as harvest level 3, 1561 uses, efficiency 8.0, damage 4 and
		// enchantability 22. This call must come before createItems.
		forceMaterial = EnumHelper.addToolMaterial("FORCE", 3, 1561, 8.0F, 4, 22);
		createBlocks();
		createItems();
	}

	private void createBlocks()
	{
		// Block ids are BLOCK_ID plus a fixed offset: 2450 to 2455 for the first six blocks and
		// 2460 to 2462 for the machines, leaving 2456 to 2459 unused here.
		DartBlock.forceLog = new Block(BLOCK_ID, Material.field_76245_d);
		DartBlock.forceLeaves = new Block(BLOCK_ID + 1, Material.field_76257_i);
		DartBlock.forceSapling = new BlockDartPlant(BLOCK_ID + 2);
		DartBlock.forceBrick = new Block(BLOCK_ID + 3, Material.field_76246_e);
		DartBlock.powerOre = new Block(BLOCK_ID + 4, Material.field_76246_e);
		GameRegistry.registerBlock(DartBlock.forceLog, "forceLog");
		GameRegistry.registerBlock(DartBlock.forceLeaves, "forceLeaves");
		GameRegistry.registerBlock(DartBlock.forceSapling, "forceSapling");
		GameRegistry.registerBlock(DartBlock.forceBrick, "forceBrick");
		GameRegistry.registerBlock(DartBlock.powerOre, "powerOre");
		DartBlock.forceInfuser = new BlockForceInfuser(BLOCK_ID + 5);
		GameRegistry.registerBlock(DartBlock.forceInfuser, "forceInfuser");
		GameRegistry.registerTileEntity(TileEntityForceInfuser.class, "forceInfuser");
		// Indexes the item array by block id, so it must follow registerBlock for that block,
		// which gives the block its item form. The call is made only on the log's and the brick's
		// items.
		Item.field_77698_e[DartBlock.forceLog.field_71990_ca].func_77627_a(true);
		Item.field_77698_e[DartBlock.forceBrick.field_71990_ca].func_77627_a(true);
		// Each machine block is bound to its tile class and a GUI id: 7 for the engine, 11 for the
		// frame and -1 for the stairs, which open no screen.
		DartBlock.forceEngine = new BlockDartMachine(BLOCK_ID + 10, TileEntityForceEngine.class, 7).func_71864_b("forceEngine");
		DartBlock.forceFrame = new BlockDartMachine(BLOCK_ID + 11, TileForceFrame.class, 11).func_71864_b("forceFrame");
		DartBlock.forceStairs = new BlockDartMachine(BLOCK_ID + 12, TileEntityStairs.class, -1).func_71864_b("forceStairs");
		GameRegistry.registerBlock(DartBlock.forceEngine, "forceEngine");
		GameRegistry.registerBlock(DartBlock.forceFrame, "forceFrame");
		GameRegistry.registerBlock(DartBlock.forceStairs, "forceStairs");
		// The tile classes are registered under the same names as their blocks, as the infuser's
		// tile is.
		GameRegistry.registerTileEntity(TileEntityForceEngine.class, "forceEngine");
		GameRegistry.registerTileEntity(TileForceFrame.class, "forceFrame");
		GameRegistry.registerTileEntity(TileEntityStairs.class, "forceStairs");
	}

	private void createItems()
	{
		// Item ids come from position: each constructor takes id and then increments it.
		// goldenPower gets 18000 and liquidForce, the 41st item, gets 18040. Inserting an item
		// anywhere shifts every later id.
		int id = ITEM_ID;
		DartItem.goldenPower = new DartItem(id++).setUnlocalizedName("goldenPower");
		DartItem.forcePack = new ItemForcePack(id++).setUnlocalizedName("forcePack");
		DartItem.enderPack = new ItemEnderPack(id++).setUnlocalizedName("enderPack");
		DartItem.forceBelt = new ItemForceBelt(id++).setUnlocalizedName("forceBelt");
		DartItem.gemForce = new DartItem(id++).setUnlocalizedName("gemForce");
		DartItem.ingotForce = new DartItem(id++).setUnlocalizedName("ingotForce");
		DartItem.clipboard = new ItemClipboard(id++).setUnlocalizedName("clipboard");
		DartItem.forceTome = new DartItem(id++).setUnlocalizedName("forceTome");
		DartItem.forceShard = new DartItem(id++).setUnlocalizedName("forceShard");
		DartItem.forceStick = new DartItem(id++).setUnlocalizedName("forceStick");
		DartItem.forceSword = new ItemForceSword(id++);
		// Uses forceMaterial, which is why preInit creates the material first.
		DartItem.forcePick = new ItemPickaxe(id++, forceMaterial).func_77655_b("forcePick");
		DartItem.forceSpade = new ItemForceSpade(id++);
		DartItem.forceAxe = new ItemForceAxe(id++);
		DartItem.forceMitts = new DartItem(id++).setUnlocalizedName("forceMitts");
		DartItem.milkContainer = new DartItem(id++).setUnlocalizedName("milkContainer").func_77627_a(true);
		DartItem.forceBow = new ItemForceBow(id++).func_77655_b("forceBow");
		DartItem.rawLambchop = new ItemFood(id++, 3, 0.3F, true).func_77655_b("rawLambchop");
		DartItem.cookedLambchop = new ItemFood(id++, 8, 0.8F, true).func_77655_b("cookedLambchop");
		DartItem.soulWafer = new ItemFood(id++, 2, 0.1F, false).func_77655_b("soulWafer");
		DartItem.forceShears = new ItemShears(id++).func_77655_b("forceShears");
		DartItem.forceArrow = new Item(id++).func_77655_b("forceArrow");
		DartItem.forceNugget = new Item(id++).func_77655_b("forceNugget");
		DartItem.fortuneCookie = new ItemFood(id++, 2, 0.1F, false).func_77655_b("fortuneCookie");
		DartItem.tear = new DartItem(id++).setUnlocalizedName("tear");
		DartItem.claw = new DartItem(id++).setUnlocalizedName("claw");
		DartItem.forceRod = new ItemForceRod(id++).setUnlocalizedName("forceRod");
		DartItem.fortune = new ItemFortune(id++).setUnlocalizedName("fortune");
		DartItem.memberCard = new ItemMemberCard(id++).setUnlocalizedName("memberCard");
		DartItem.forceGear = new DartItem(id++).setUnlocalizedName("forceGear");
		DartItem.forceWrench = new ItemForceWrench(id++);
		DartItem.lootBag = new ItemLootBag(id++);
		DartItem.magnetGlove = new DartItem(id++).setUnlocalizedName("magnetGlove");
		DartItem.entityBottle = new ItemEntityBottle(id++);
		DartItem.forceFlask = new ItemForceFlask(id++).setUnlocalizedName("forceFlask");
		DartItem.tileBox = new ItemTileBox(id++).setUnlocalizedName("tileBox");
		DartItem.forceCap = new ItemForceArmor(id++, 0);
		DartItem.forceTunic = new ItemForceArmor(id++, 1);
		DartItem.forcePants = new ItemForceArmor(id++, 2);
		DartItem.forceBoots = new ItemForceArmor(id++, 3);
		DartItem.liquidForce = new DartItem(id++).setUnlocalizedName("liquidForce");
		// The liquid stack takes liquidForce's item id, so it must follow that item's creation.
		DartItem.liquidStack = new LiquidStack(DartItem.liquidForce.field_77779_bT, 1000, 0);
		// Optional items take ids only when their mod is present. With IC2 the drill and saw get
		// 18041 and 18042 and a Forestry crate gets 18043; without IC2 the crate gets 18041.
		if (Loader.isModLoaded("IC2"))
		{
			DartItem.powerDrill = new ItemPowerDrill(id++);
			DartItem.powerSaw = new ItemPowerSaw(id++);
		}
		if (Loader.isModLoaded("Forestry"))
		{
			DartItem.cratedForceGems = (ItemCrate)new ItemCrate(id++).setUnlocalizedName("cratedForceGems");
			// The crate is given both its own stack and the gem stack it holds.
			DartItem.cratedForceGems.setContained(new ItemStack(DartItem.cratedForceGems), new ItemStack(DartItem.gemForce));
			// These look up Forestry's own items by name, so they are only filled in when Forestry
			// is loaded.
			DartItem.forestryCrate = GameRegistry.findItemStack("Forestry", "crate", 1);
			DartItem.forestryCan = GameRegistry.findItemStack("Forestry", "canEmpty", 1);
			DartItem.forestryCapsule0 = GameRegistry.findItemStack("Forestry", "waxCapsule", 1);
			DartItem.forestryCapsule1 = GameRegistry.findItemStack("Forestry", "refractoryEmpty", 1);
			DartItem.forestryBronze = GameRegistry.findItemStack("Forestry", "ingotBronze", 1);
			DartItem.forestryHumus = GameRegistry.findItemStack("Forestry", "humus", 1);
		}
	}

	@Init
	public void init(FMLInitializationEvent event)
	{
		// Mod entity ids follow registration order, from 0 for EnderTot to 8 for ColdChicken, so
		// reordering these calls changes them.
		int id = 0;
		// The trailing arguments are tracking range, update frequency and whether velocity updates
		// are sent. Mobs use 80 and 3; projectiles and items use 64 with 10 or 20.
		EntityRegistry.registerModEntity(EntityEnderTot.class, "EnderTot", id++, this, 80, 3, true);
		// Only the EnderTot spawns naturally, as a monster, with weight 5 in groups of one to two.
		EntityRegistry.addSpawn(EntityEnderTot.class, 5, 1, 2, EnumCreatureType.monster);
		EntityRegistry.registerModEntity(EntityAngryEnderman.class, "AngryEnderman", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityDartArrow.class, "DartArrow", id++, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityEntityBottle.class, "EntityBottle", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityForceProjectile.class, "ForceProjectile", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityInvincibleItem.class, "InvincibleItem", id++, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityLootItem.class, "LootItem", id++, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityColdCow.class, "ColdCow", id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityColdChicken.class, "ColdChicken", id++, this, 80, 3, true);

		// One CardHandler object is both an event-bus listener and a server tick handler, so any
		// state it keeps is shared by the two paths.
		CardHandler cards = new CardHandler();
		MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());
		MinecraftForge.EVENT_BUS.register(new EntityEventHandler());
		MinecraftForge.EVENT_BUS.register(cards);
		MinecraftForge.EVENT_BUS.register(new DestroyToolHandler());
		MinecraftForge.EVENT_BUS.register(new PunishHandler());
		MinecraftForge.EVENT_BUS.register(new MilkWatcher());
		MinecraftForge.EVENT_BUS.register(new RegenHandler());
		MinecraftForge.EVENT_BUS.register(new BoneMealHandler());
		TickRegistry.registerTickHandler(cards, Side.SERVER);
		TickRegistry.registerTickHandler(new RegenTicker(), Side.SERVER);
		NetworkRegistry.instance().registerChannel(new PacketHandler(), Constants.CHANNEL);
		NetworkRegistry.instance().registerGuiHandler(this, new GuiHandler());
		// Depends on Proxies.common having been injected before init; a null proxy would fail here
		// and at the recipe calls below.
		Proxies.common.registerClient();
		GameRegistry.registerFuelHandler(new FuelHandler());
		PunishHandler.loadImmutables();
		OreDictionary.registerOre("ingotForce", new ItemStack(DartItem.ingotForce));
		// Runs after all items exist, since the material table reads their ids.
		addUpgrades();

		// Recipes go through the proxy. This one is a single row: one Item.field_77717_p beside
		// one gem makes an ingot.
		Proxies.common.addRecipe(new ItemStack(DartItem.ingotForce), "GF", 'G', Item.field_77717_p, 'F', DartItem.gemForce);
		// Two gems stacked vertically yield two sticks.
		Proxies.common.addRecipe(new ItemStack(DartItem.forceStick, 2), "F", "F", 'F', DartItem.gemForce);
		Proxies.common.addRecipe(new ItemStack(DartItem.forceSword), "I", "I", "S", 'I', DartItem.ingotForce, 'S', DartItem.forceStick);
		Proxies.common.addRecipe(new ItemStack(DartItem.forcePick), "III", " S ", " S ", 'I', DartItem.ingotForce, 'S', DartItem.forceStick);
		Proxies.common.addRecipe(new ItemStack(DartItem.forceSpade), "I", "S", "S", 'I', DartItem.ingotForce, 'S', DartItem.forceStick);
		Proxies.common.addRecipe(new ItemStack(DartItem.forceAxe), "II", "IS", " S", 'I', DartItem.ingotForce, 'S', DartItem.forceStick);
	}

	/**
	 * The mod's own material for each upgrade (item id, damage or -1 for any, most levels), the
	 * blocks the wrench takes whole and the tiles it may pack.
	 */
	private void addUpgrades()
	{
		// upgrades[i] pairs with materials[i], so both arrays must keep the same order and length,
		// 19 here. A shorter materials array would throw in the loop.
		ForceUpgrade[] upgrades = { DartAPI.fum.HEAT, DartAPI.fum.LUMBERJACK, DartAPI.fum.LUCK, DartAPI.fum.TOUCH, DartAPI.fum.STURDY, DartAPI.fum.MINING, DartAPI.fum.GRINDING,
			DartAPI.fum.GRAFTING, DartAPI.fum.DAMAGE, DartAPI.fum.WING, DartAPI.fum.BANE, DartAPI.fum.LIGHT, DartAPI.fum.BLEED, DartAPI.fum.FORCE, DartAPI.fum.CHARGE,
			DartAPI.fum.CHARGE2, DartAPI.fum.ENDER, DartAPI.fum.HOLDING, DartAPI.fum.CRAFT };
		// Each row is item or block id, damage and level. For example, {forceLog id, 0, 1} lets
		// only force logs with damage 0 give LUMBERJACK, with at most one level.
		int[][] materials = { { DartItem.goldenPower.field_77779_bT, -1, 1 }, { DartBlock.forceLog.field_71990_ca, 0, 1 }, { DartItem.fortuneCookie.field_77779_bT, -1, 3 },
			{ Item.field_77683_K.field_77779_bT, -1, 1 }, { DartBlock.forceBrick.field_71990_ca, -1, 3 }, { Item.field_77767_aC.field_77779_bT, -1, 3 },
			{ DartItem.forceGear.field_77779_bT, -1, 1 }, { DartBlock.forceSapling.field_71990_ca, -1, 1 }, { Item.field_77702_n.field_77779_bT, -1, 3 },
			{ DartItem.tear.field_77779_bT, -1, 2 }, { DartItem.soulWafer.field_77779_bT, -1, 1 }, { Item.field_77717_p.field_77779_bT, -1, 1 },
			{ DartItem.claw.field_77779_bT, -1, 3 }, { DartItem.gemForce.field_77779_bT, -1, 3 }, { DartBlock.powerOre.field_71990_ca, -1, 5 },
			{ DartItem.ingotForce.field_77779_bT, -1, 5 }, { Item.field_77730_bn.field_77779_bT, -1, 1 }, { DartItem.forceShard.field_77779_bT, -1, 1 },
			{ DartItem.forceStick.field_77779_bT, -1, 1 } };
		for (int i = 0; i < upgrades.length; i++)
		{
			// Every material gets value 1.0. Because getMaterial returns the last match, a later
			// entry for the same item and damage would override an earlier one.
			DartAPI.fum.materials.add(DartAPI.umh.createMaterial(materials[i][0], materials[i][1], upgrades[i].getID(), materials[i][2], 1.0F));
		}
		// FROST sits outside the paired arrays and is added last.
		DartAPI.fum.materials.add(DartAPI.umh.createMaterial(Item.field_77768_aD.field_77779_bT, -1, DartAPI.fum.FROST.getID(), 1, 1.0F));
		// Dismantleables are appended without a duplicate check, unlike whitelistTile.
		DartAPI.dismantleables.add(DartBlock.forceEngine);
		DartAPI.dismantleables.add(DartBlock.forceFrame);
		DartAPI.dismantleables.add(DartBlock.forceStairs);
		// Besides the infuser, three vanilla tiles are whitelisted; matching is by exact class.
		DartAPI.whitelistTile(TileEntityForceInfuser.class);
		DartAPI.whitelistTile(TileEntityChest.class);
		DartAPI.whitelistTile(TileEntityFurnace.class);
		DartAPI.whitelistTile(TileEntityDispenser.class);
	}

	@PostInit
	public void postInit(FMLPostInitializationEvent event)
	{
		RailCraftIntegration.load();
		// Each integration loads only if its mod id is among the loaded mods.
		if (Loader.isModLoaded("IC2"))
			IC2Integration.load();
		if (Loader.isModLoaded("Thaumcraft"))
			ThaumCraftIntegration.load();
		if (Loader.isModLoaded("ThermalExpansion"))
			ThermalExpansionIntegration.load();
		if (Loader.isModLoaded("TwilightForest"))
			TwilightForestIntegration.load();
		if (Loader.isModLoaded("IronChest"))
			IronChestIntegration.load();
		if (Loader.isModLoaded("factorization"))
			FactorizationIntegration.load();
		if (Loader.isModLoaded("NotEnoughItems"))
			NEIIntegration.load();
		// Action and trigger providers are registered with BuildCraft's gate API only when
		// BuildCraft|Core is loaded.
		if (Loader.isModLoaded("BuildCraft|Core"))
		{
			ActionManager.registerActionProvider(new ActionProvider());
			ActionManager.registerTriggerProvider(new TriggerHandler());
		}
	}

	@ServerStarting
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Runs on every server start, so each server gets new command objects.
		event.registerServerCommand(new CommandPunish());
		event.registerServerCommand(new CommandSpawnLoot());
	}
}
