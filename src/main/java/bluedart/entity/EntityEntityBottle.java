/*
 * A thrown entity that carries an ItemStack and reacts in func_70184_a only where isSimulating is
 * true: it plays a sound, sends FXPacket 20 to players within 30 blocks, removes itself, and, if
 * the stack has a tag compound, builds an entity from that tag and places it at the bottle's
 * coordinates. On the non-simulating side, each func_70071_h_ call only emits a randomly colored
 * sparkle at the current coordinates.
 */
package bluedart.entity;

import bluedart.core.network.FXPacket;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.FXUtils;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityEntityBottle extends EntityThrowable {
	/**
	 * Only the player constructor sets this, so the World-only constructor leaves it null, which
	 * the hit handler checks before reading the tag.
	 */
	ItemStack contained;
	private int particleTimer;

	public EntityEntityBottle(World world, EntityPlayer player, ItemStack stack) {
		super(world, player);
		this.contained = stack;
	}

	public EntityEntityBottle(World world) {
		super(world);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!Proxies.common.isSimulating(this.field_70170_p))
			FXUtils.makeShiny(field_70170_p, field_70165_t, field_70163_u,
					field_70161_v, 0, FXUtils.randomParticleColor(), 1, false);

	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (Proxies.common.isSimulating(this.field_70170_p)) {
			this.field_70170_p.func_72956_a(this, "bluedart.magic", 1.0f,
					DartUtils.randomPitch());
			PacketDispatcher.sendPacketToAllAround(field_70165_t, field_70163_u,
					field_70161_v, 30, field_71093_bK, new FXPacket(20,
							field_70165_t, field_70163_u + field_70131_O / 2,
							field_70161_v).getPacket());
			this.func_70106_y();
			if (this.contained != null && this.contained.func_77942_o()) {
				NBTTagCompound comp = (NBTTagCompound) this.contained.func_77978_p()
						.func_74737_b();
				// A null or non-EntityLiving result spawns nothing, and by then the bottle has
				// already been removed by func_70106_y.
				Entity entity = EntityList.func_75615_a(comp, field_70170_p);
				if (entity!=null && entity instanceof EntityLiving) {
					EntityLiving spawned = (EntityLiving) entity;
					spawned.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
					this.field_70170_p.func_72838_d(spawned);
				}
			}
		}
	}

	/**
	 * Both NBT hooks are left empty, so this class never writes contained to an NBTTagCompound or
	 * reads it back.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbttagcompound) {
	}

	@Override
	public void func_70037_a(NBTTagCompound nbttagcompound) {
	}

}
