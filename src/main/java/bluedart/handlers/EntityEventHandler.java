/*
 * Two Forge event hooks act on living entities. On each update, an EntityColdCow or
 * EntityColdChicken whose shouldRevert is set is replaced by a plain EntityCow or EntityChicken.
 * The replacement keeps the position, health, fire, air, fall, path, speed and the "DartCraft"
 * part of the entity data. On death drops, the handler may add a loot bag for mobs and slimes,
 * claws for bats and lambchops for sheep. For entities with a positive "luck" value, it then
 * raises drop stack counts at random.
 */
package bluedart.handlers;

import bluedart.core.network.FXPacket;
import bluedart.entity.EntityColdChicken;
import bluedart.entity.EntityColdCow;
import bluedart.entity.EntityEnderTot;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EntityEventHandler {
	@ForgeSubscribe
	public void livingUpdate(LivingEvent.LivingUpdateEvent event)
	{
		EntityLiving entity = event.entityLiving;
		if (entity instanceof EntityColdCow)
		{
			EntityColdCow cow = (EntityColdCow) entity;
			// The old entity's values are read into locals first, because the entity is killed
			// with func_70106_y before the replacement is built from them; its entity data is
			// taken through func_74737_b before the kill.
			if (cow.shouldRevert)
			{
				World world = entity.field_70170_p;
				if (Proxies.common.isSimulating(world))
				{
					double posX = entity.field_70165_t;
					double posY = entity.field_70163_u;
					double posZ = entity.field_70161_v;
					float yaw = entity.field_70177_z;
					float pitch = entity.field_70125_A;
					float yawDead = entity.field_70726_aT;
					int health = entity.func_70630_aN();
					boolean isOnFire = entity.func_70027_ad();
					int air = entity.func_70086_ai();
					float fall = entity.field_70143_R;
					float speed = entity.func_70689_ay();
					PathEntity dest = entity.func_70661_as().func_75505_d();
					NBTTagCompound data = (NBTTagCompound) entity.getEntityData().func_74737_b();
					
					//Replace with cow
					world.func_72956_a(entity, "random.pop", 1F, 1F);
					// FXPacket 6 is sent to every player in the dimension, placed at field_70163_u
					// plus half of field_70131_O.
					PacketDispatcher.sendPacketToAllInDimension(new FXPacket(6, entity.field_70165_t, entity.field_70163_u+entity.field_70131_O/2, entity.field_70161_v).getPacket(), entity.field_71093_bK);
					entity.func_70106_y();
					// From here on, entity refers to the new EntityCow, which the
					// EntityColdChicken check below cannot match.
					entity = null;
					entity = new EntityCow(world);
					entity.func_70080_a(posX, posY, posZ, yaw, pitch);
					entity.field_70726_aT = yawDead;
					entity.func_70606_j(health);
					entity.field_70143_R = fall;
					// Fire is restored only by passing 1 to func_70015_d, whatever the old
					// entity's state was.
					if (isOnFire) entity.func_70015_d(1);
					entity.func_70050_g(air);
					entity.func_70661_as().func_75484_a(dest, 1F);
					entity.func_70661_as().func_75489_a(speed);
					NBTTagCompound comp = entity.getEntityData();
					// Only the "DartCraft" child of the old data is copied onto the new entity's
					// data; other keys are not carried over.
					comp.func_74766_a("DartCraft", data.func_74775_l("DartCraft"));
					world.func_72838_d(entity);
				}
			}
		}
		// The same replacement steps as for the cow, producing an EntityChicken with the same
		// sound, FXPacket 6 and copied state.
		if (entity instanceof EntityColdChicken)
		{
			EntityColdChicken chicken = (EntityColdChicken) entity;
			if (chicken.shouldRevert)
			{
				World world = entity.field_70170_p;
				if (Proxies.common.isSimulating(world))
				{
					double posX = entity.field_70165_t;
					double posY = entity.field_70163_u;
					double posZ = entity.field_70161_v;
					float yaw = entity.field_70177_z;
					float pitch = entity.field_70125_A;
					float yawDead = entity.field_70726_aT;
					int health = entity.func_70630_aN();
					boolean isOnFire = entity.func_70027_ad();
					int air = entity.func_70086_ai();
					float fall = entity.field_70143_R;
					float speed = entity.func_70689_ay();
					PathEntity dest = entity.func_70661_as().func_75505_d();
					NBTTagCompound data = (NBTTagCompound) entity.getEntityData().func_74737_b();
					
					//Replace with chicken
					world.func_72956_a(entity, "random.pop", 1F, 1F);
					PacketDispatcher.sendPacketToAllInDimension(new FXPacket(6, entity.field_70165_t, entity.field_70163_u+entity.field_70131_O/2, entity.field_70161_v).getPacket(), entity.field_71093_bK);
					entity.func_70106_y();
					entity = null;
					entity = new EntityChicken(world);
					entity.func_70080_a(posX, posY, posZ, yaw, pitch);
					entity.field_70726_aT = yawDead;
					entity.func_70606_j(health);
					entity.field_70143_R = fall;
					if (isOnFire) entity.func_70015_d(1);
					entity.func_70050_g(air);
					entity.func_70661_as().func_75484_a(dest, 1F);
					entity.func_70661_as().func_75489_a(speed);
					NBTTagCompound comp = entity.getEntityData();
					comp.func_74766_a("DartCraft", data.func_74775_l("DartCraft"));
					world.func_72838_d(entity);
				}
			}
		}
	}
	
	@ForgeSubscribe
	public void dropEvent(LivingDropsEvent event)
	{
		EntityLiving entity = event.entityLiving;
		// Drops are added only when isSimulating holds for the dying entity's world.
		if (!Proxies.common.isSimulating(entity.field_70170_p)) return;
		NBTTagCompound dartTag = UpgradeHelper.getDartData(entity);
		if (entity instanceof EntityMob || entity instanceof EntitySlime)
		{
			// chance is the threshold that a random float must exceed. Example: looting 2 on an
			// EntityEnderTot gives 0.98 - 0.02 - 0.03 = 0.93, so a bag drops about 7% of the time.
			// A slime with no looting reaches about 1.0, so it drops a bag rarely if ever.
			float chance = 0.98f - (event.lootingLevel * 0.01f);
			if (entity instanceof EntityEnderTot)
				chance -= 0.03f; // Ender Tots drop bags more often
			if (entity instanceof EntitySlime)
				chance += 0.02f; // Slimes drop bags less often
		    if (Proxies.common.rand.nextFloat() > chance)
			{
				event.drops.add(new EntityItem(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(DartItem.lootBag)));
			}
		}
		if (entity instanceof EntityBat)
		{
			EntityBat bat = (EntityBat)entity;
			// A bat rolls 2 + looting times, and each roll above 0.25 adds one claw; looting 1
			// gives three rolls at 75% each.
			for (int i=0; i<2+event.lootingLevel; i++)
				if (Proxies.common.rand.nextDouble() > 0.25)
					event.drops.add(new EntityItem(bat.field_70170_p, bat.field_70165_t, bat.field_70163_u, bat.field_70161_v, new ItemStack(DartItem.claw, 1)));
		}
		if (entity instanceof EntitySheep)
		{
			EntitySheep sheep = (EntitySheep) entity;
			// A sheep with a negative func_70874_b returns from the whole method, so the luck step
			// below is also skipped for it.
			if (sheep.func_70874_b() < 0) return;
			ItemStack drop;
			// A burning sheep drops cooked lambchops, others raw ones; each of 2 + looting coin
			// flips adds one.
			if (entity.func_70027_ad()) drop = new ItemStack(DartItem.cookedLambchop, 1);
			else drop = new ItemStack(DartItem.rawLambchop, 1);
			for (int i=0; i<2+event.lootingLevel; i++)
			{
				if (entity.func_70681_au().nextBoolean())
					event.drops.add(new EntityItem(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, new ItemStack(drop.func_77973_b(), 1, drop.func_77960_j())));
			}
		}
		// Each point of "luck" from getDartData runs one more pass over all drops, vanilla ones
		// included. In each pass, a drop whose func_77976_d exceeds 1 gains one item on a coin
		// flip. Example: luck 2 gives each such drop 0 to 2 extra items.
		if (dartTag.func_74762_e("luck") > 0)
		{
			if (event.drops != null && event.drops.size() > 0)
			{
				for (int i=0; i<dartTag.func_74762_e("luck"); i++)
				for (EntityItem drop : event.drops)
				{
					if (drop != null && drop.func_92059_d() != null && drop.func_92059_d().func_77976_d() > 1)
					if (entity.func_70681_au().nextBoolean())
					{
						System.out.println("Enhancing drop.");
						drop.func_92059_d().field_77994_a ++;
					}
				}
			}
		}
	}
}
