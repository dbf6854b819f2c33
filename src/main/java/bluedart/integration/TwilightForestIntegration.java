/*
 * load finds the Twilight Forest deer class and blacklists boss-related entity classes by name
 * through DartAPI. isDeer then compares an entity's exact class with the stored deer class.
 */
package bluedart.integration;

import bluedart.DartCraft;
import bluedart.api.DartAPI;

import net.minecraft.entity.EntityLiving;

public class TwilightForestIntegration 
{
  public static Class deer;
  public static void load()
  {
    DartCraft.dartLog.info("Loading Twilight Forest Integration.");
    // One try block covers all lookups, so the first missing class stops the blacklisting that
    // follows. deer is looked up first, so it can still be set when a later lookup fails.
    try 
    {
      deer = Class.forName("twilightforest.entity.passive.EntityTFDeer");
      
      //Blacklist Twilight Forest boss entities.
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFHydra"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFHydraHead"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFHydraMortar"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFHydraNeck"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFHydraPart"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFNaga"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFLich"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFLichBolt"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFLichBomb"));
      DartAPI.blacklistEntity(Class.forName("twilightforest.entity.EntityTFLichMinion"));
    }catch(ClassNotFoundException e){e.printStackTrace();}
  }
  
  /**
   * Returns false until deer is set. Once it is set, a null entity throws NullPointerException,
   * and subclasses of the deer class do not match.
   */
  public static boolean isDeer(EntityLiving entity)
  {
    if(deer != null)
      return entity.getClass().equals(deer);
    return false;
  }
}
