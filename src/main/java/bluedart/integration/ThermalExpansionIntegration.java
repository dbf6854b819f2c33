/*
 * Connects Thermal Expansion to DartCraft: load adds a sawmill recipe for force logs, whitelists
 * Thermal Expansion tiles, and finds the energy cell and portable tank classes by reflection.
 * isDismantleTarget matches a tile against those two classes, so it can only return true after
 * load has found them. doDismantle takes apart a tile through the IDismantleable interface and
 * drops what it returns at the tile's position.
 */
package bluedart.integration;

import bluedart.DartCraft;
import bluedart.block.DartBlock;
import bluedart.utils.DartUtils;

import cofh.api.block.IDismantleable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import thermalexpansion.api.crafting.CraftingManagers;
import thermalexpansion.api.item.ItemRegistry;

public class ThermalExpansionIntegration 
{
  /**
   * Stays null until load finds the class, and stays null if Class.forName throws.
   */
  public static Class energyCell;
  public static Class tank;

  public static void load()
  {
	 // This try block is separate from the next one, so a failure here does not stop the
	 // whitelisting below.
	 try
	 {
	  DartCraft.dartLog.info("Loading Thermal Expansion Integration.");
	  ItemStack sawDust = ItemRegistry.getItem("sawdust", 1);
	  if(sawDust != null)
	    CraftingManagers.sawmillManager.addRecipe(200, new ItemStack(DartBlock.forceLog, 1, 0), new ItemStack(DartBlock.forceLog, 6, 1), sawDust);
	 }catch(Exception e){e.printStackTrace();}
	 try
	 {
	    DartUtils.whitelistTile("thermalexpansion.block.engine.TileEngineSteam");
	    DartUtils.whitelistTile("thermalexpansion.block.engine.TileEngineMagmatic");
	    DartUtils.whitelistTile("thermalexpansion.block.device.TileLamp");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileAssembler");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileCharger");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileCrucible");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileFurnace");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileIceGen");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TilePulverizer");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileRockGen");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileSawmill");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileSmelter");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileTransposer");
	    DartUtils.whitelistTile("thermalexpansion.block.machine.TileWaterGen");
	    DartUtils.whitelistTile("thermalexpansion.block.device.TileEnergyCell");
	    DartUtils.whitelistTile("thermalexpansion.block.device.TileTankPortable");
	    // All whitelist calls run before these lookups. If the energyCell lookup throws, tank is
	    // never assigned, and only ClassNotFoundException is caught here.
	    energyCell = Class.forName("thermalexpansion.block.device.TileEnergyCell");
	    tank = Class.forName("thermalexpansion.block.device.TileTankPortable");
	  }catch (ClassNotFoundException e){e.printStackTrace();}
	  
  }
  
  public static boolean isDismantleTarget(TileEntity tile)
  {
	if(tile == null)
	  return false;
	// Uses exact class equality, so subclasses of these tiles do not match.
	if(energyCell != null && energyCell.equals(tile.getClass()))
	  return true;
	if(tank != null && tank.equals(tile.getClass()))
      return true;
	return false;
  }
  
  /**
   * Tiles that are not IDismantleable are ignored. The world and coordinates passed on come from
   * the tile's own fields, and a null drop stack is skipped.
   */
  public static void doDismantle(EntityPlayer player, TileEntity tile)
  {
	System.out.println("Trying dismantle");  
    if(tile instanceof IDismantleable)
    {
      System.out.println("Dismantleable found.");  
      IDismantleable target = (IDismantleable) tile;
      if(target.canDismantle(player, tile.field_70331_k, tile.field_70329_l, tile.field_70330_m, tile.field_70327_n))
      {
        System.out.println("Can dismantle.");
        ItemStack dropStack = target.dismantleBlock(player, tile.field_70331_k, tile.field_70329_l, tile.field_70330_m, tile.field_70327_n, true);
        if(dropStack != null)
        {
          DartUtils.dropItem(dropStack, tile.field_70331_k, tile.field_70329_l, tile.field_70330_m, tile.field_70327_n);
          System.out.println("Object dropped.");  
        }
      }
    }
  }
}
