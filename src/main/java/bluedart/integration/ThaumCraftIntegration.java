/*
 * Gives DartCraft items and blocks Thaumcraft aspect tags, and links Thaumcraft items back into
 * DartCraft. Some DartCraft items are registered with an empty tag set, and others get fixed
 * aspect amounts. Thaumcraft items are then looked up through ItemApi, the Thaumium tools and
 * armor get force transmutations into stacks of the Thaumium resource, and some Thaumcraft tile
 * classes are whitelisted by name. The static thaumium field is shared between load and
 * getThaumium, and load must set it before any transmutation is built.
 */
package bluedart.integration;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.block.DartBlock;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;

import net.minecraft.item.ItemStack;

import thaumcraft.api.EnumTag;
import thaumcraft.api.ItemApi;
import thaumcraft.api.ObjectTags;
import thaumcraft.api.ThaumcraftApi;

public class ThaumCraftIntegration {
  public static ItemStack thaumium;

  /**
   * All steps sit in one try block, so the first exception skips every later tag, transmutation
   * and whitelist entry. For example, a NullPointerException from a DartItem field that is still
   * null would do this. The failure is only printed and never rethrown.
   */
  public static void load() {
    try {
      DartCraft.dartLog.info("Loading Thaumcraft integration.");
      // One empty ObjectTags instance is shared by all twelve clearing registrations, each at
      // metadata 0.
      ObjectTags blankTag = new ObjectTags();
      //Clearing out registered DartCraft items
      ThaumcraftApi.registerObjectTag(DartItem.clipboard.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forcePack.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forceTome.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forcePick.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forceSpade.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forceAxe.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forceSword.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forceBow.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forceShears.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.memberCard.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.forceGear.field_77779_bT, 0, blankTag);
      ThaumcraftApi.registerObjectTag(DartItem.magnetGlove.field_77779_bT, 0, blankTag);

      // terraWart is tagged only when it is set. Its id and metadata come from its own
      // field_77993_c and func_77960_j rather than a fixed 0.
      if(DartItem.terraWart != null)
        ThaumcraftApi.registerObjectTag(DartItem.terraWart.field_77993_c, DartItem.terraWart.func_77960_j(), (new ObjectTags()).add(EnumTag.PURE, 2));

      //Adding new tags to Dart items.
      ThaumcraftApi.registerObjectTag(DartItem.ingotForce.field_77779_bT, 0, new ObjectTags().add(EnumTag.POWER, 4).add(EnumTag.MAGIC, 4).add(EnumTag.METAL, 4));
      ThaumcraftApi.registerObjectTag(DartItem.rawLambchop.field_77779_bT, 0, new ObjectTags().add(EnumTag.FLESH, 4).add(EnumTag.BEAST, 2));
      ThaumcraftApi.registerObjectTag(DartItem.cookedLambchop.field_77779_bT, 0, new ObjectTags().add(EnumTag.FLESH, 4).add(EnumTag.BEAST, 2).add(EnumTag.LIFE, 4));
      ThaumcraftApi.registerObjectTag(DartItem.gemForce.field_77779_bT, 0, new ObjectTags().add(EnumTag.MAGIC, 4).add(EnumTag.POWER, 4).add(EnumTag.CRYSTAL, 4));
      ThaumcraftApi.registerObjectTag(DartItem.fortune.field_77779_bT, 0, new ObjectTags().add(EnumTag.KNOWLEDGE, 8).add(EnumTag.VALUABLE, 4));
      
      //Register Force Brick Tags.
      ObjectTags brickTag = new ObjectTags().add(EnumTag.ROCK, 2).add(EnumTag.VALUABLE, 2);
      // Covers metadata 0 through 15, so every brick variant gets ROCK 2 and VALUABLE 2.
      for (int i = 0; i < 16; i++)
        ThaumcraftApi.registerObjectTag(DartBlock.forceBrick.field_71990_ca, i, brickTag);

      //Register Force Tag
      ThaumcraftApi.registerObjectTag(DartItem.forceRod.field_77779_bT, 0, new ObjectTags().add(EnumTag.EXCHANGE, 8).add(EnumTag.MAGIC, 2).add(EnumTag.METAL, 2));
      ThaumcraftApi.registerObjectTag(DartItem.tear.field_77779_bT, 0, new ObjectTags().add(EnumTag.SPIRIT, 4).add(EnumTag.WATER, 4).add(EnumTag.EVIL, 4));
      ThaumcraftApi.registerObjectTag(DartItem.claw.field_77779_bT, 0, new ObjectTags().add(EnumTag.BEAST, 4).add(EnumTag.ELDRITCH, 2).add(EnumTag.POISON, 2));
      ThaumcraftApi.registerObjectTag(DartItem.forceNugget.field_77779_bT, 0, new ObjectTags().add(EnumTag.MAGIC, 1));
      ThaumcraftApi.registerObjectTag(DartItem.forceShard.field_77779_bT, 0, new ObjectTags().add(EnumTag.MAGIC, 2).add(EnumTag.POWER, 2));
      ThaumcraftApi.registerObjectTag(DartBlock.forceLeaves.field_71990_ca, 0, (new ObjectTags()).add(EnumTag.PLANT, 2));
      ThaumcraftApi.registerObjectTag(DartBlock.forceSapling.field_71990_ca, 0, (new ObjectTags()).add(EnumTag.PLANT, 2).add(EnumTag.MAGIC, 1).add(EnumTag.POWER, 1));
      // forceLog metadata 0 gets PLANT 2, MAGIC 1 and WOOD 8, while metadata 1, registered
      // separately below, gets only WOOD 2.
      ThaumcraftApi.registerObjectTag(DartBlock.forceLog.field_71990_ca, 0, (new ObjectTags()).add(EnumTag.PLANT, 2).add(EnumTag.MAGIC, 1).add(EnumTag.WOOD, 8));
      ThaumcraftApi.registerObjectTag(DartItem.forceStick.field_77779_bT, 0, (new ObjectTags()).add(EnumTag.MAGIC, 1).add(EnumTag.WOOD, 4));
      ThaumcraftApi.registerObjectTag(DartBlock.forceLog.field_71990_ca,1, (new ObjectTags()).add(EnumTag.WOOD, 2));
      ThaumcraftApi.registerObjectTag(DartItem.goldenPower.field_77779_bT, 0, (new ObjectTags()).add(EnumTag.FIRE,2).add(EnumTag.POWER,4).add(EnumTag.MAGIC,1));
      // milkContainer metadata 0, 1 and 2 all share this single HEAL 2 tag.
      ObjectTags milkTag = new ObjectTags().add(EnumTag.HEAL,2);
      ThaumcraftApi.registerObjectTag(DartItem.milkContainer.field_77779_bT, 0, milkTag);
      ThaumcraftApi.registerObjectTag(DartItem.milkContainer.field_77779_bT, 1, milkTag);
      ThaumcraftApi.registerObjectTag(DartItem.milkContainer.field_77779_bT, 2, milkTag);
      ThaumcraftApi.registerObjectTag(DartItem.entityBottle.field_77779_bT, 0, (new ObjectTags()).add(EnumTag.SPIRIT,2).add(EnumTag.LIFE,2));
      ThaumcraftApi.registerObjectTag(DartItem.soulWafer.field_77779_bT,0,(new ObjectTags()).add(EnumTag.SPIRIT,4).add(EnumTag.HEAL,2));
      DartItem.thaumLeaves = ItemApi.getItem("blockMagicalLeaves",9);
      DartItem.thaumSapling = ItemApi.getItem("blockCustomPlant",1);
      //Grabbing Thaumium stuff.
      thaumium = ItemApi.getItem("itemResource", 2);
      ItemStack hoe = ItemApi.getItem("itemHoeThaumium", 0);
      ItemStack axe = ItemApi.getItem("itemAxeThaumium", 0);
      ItemStack shovel = ItemApi.getItem("itemShovelThaumium", 0);
      ItemStack pick = ItemApi.getItem("itemPickThaumium", 0);
      ItemStack sword = ItemApi.getItem("itemSwordThaumium", 0);
      ItemStack helm = ItemApi.getItem("itemHelmetThaumium", 0);
      ItemStack chest = ItemApi.getItem("itemChestThaumium", 0);
      ItemStack boots = ItemApi.getItem("itemBootsThaumium", 0);
      ItemStack legs = ItemApi.getItem("itemLegsThaumium", 0);

      // Transmutations are registered only when the Thaumium resource was found, and each tool or
      // armor piece is checked for null on its own. For example, the chestplate maps to
      // getThaumium(8), an 8-item stack, and the shovel maps to a 1-item stack. The trailing 1 and
      // true are passed the same way for every piece.
      if (thaumium != null) {
        if (hoe != null)
          DartAPI.addForceTransmutation(hoe, getThaumium(2), 1, true);
        if (axe != null)
          DartAPI.addForceTransmutation(axe, getThaumium(3), 1, true);
        if (shovel != null)
          DartAPI.addForceTransmutation(shovel, getThaumium(1), 1, true);
        if (pick != null)
          DartAPI.addForceTransmutation(pick, getThaumium(3), 1, true);
        if (sword != null)
          DartAPI.addForceTransmutation(sword, getThaumium(2), 1, true);
        if (helm != null)
          DartAPI.addForceTransmutation(helm, getThaumium(5), 1, true);
        if (chest != null)
          DartAPI.addForceTransmutation(chest, getThaumium(8), 1, true);
        if (boots != null)
          DartAPI.addForceTransmutation(boots, getThaumium(4), 1, true);
        if (legs != null)
          DartAPI.addForceTransmutation(legs, getThaumium(7), 1, true);
      }
      // Tiles are whitelisted by fully qualified class name string, so these calls are reached
      // only if nothing above threw.
      DartUtils.whitelistTile("thaumcraft.common.tiles.TileAlembic");
      DartUtils.whitelistTile("thaumcraft.common.tiles.TileArcaneBore");
      DartUtils.whitelistTile("thaumcraft.common.tiles.TileArcaneWorkbench");
      DartUtils.whitelistTile("thaumcraft.common.tiles.TileChestHungry");
      DartUtils.whitelistTile("thaumcraft.common.tiles.TileCrucible");
      DartUtils.whitelistTile("thaumcraft.common.tiles.TileCrucibleAdvanced");
      DartUtils.whitelistTile("thaumcraft.common.tiles.TileCrystalCore");
      DartUtils.whitelistTile("thaumcraft.common.blocks.jars.TileJarBrain");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * getThaumium builds a new ItemStack on each call, taking func_77973_b and func_77960_j from
   * thaumium and the count from amt, so each transmutation gets its own stack. For example,
   * getThaumium(5) gives five of the resource. It returns null when thaumium is unset.
   */
  private static ItemStack getThaumium(int amt)
  {
    if (thaumium != null)
      return new ItemStack(thaumium.func_77973_b(), amt, thaumium.func_77960_j());
    return null;
  }
}
