/*
 * An enderman-like mob whose per-tick update in func_70636_d drives its teleporting. func_70782_k
 * picks a player who stares at it, using shouldAttackPlayer, which checks look direction and line
 * of sight. teleportRandomly and teleportToEntity choose target spots that teleportTo then
 * validates. The carried block id, its metadata and the screaming flag live in data watcher slots
 * 16, 17 and 18, registered in func_70088_a; the carried values and the baned flag are saved to
 * NBT. When baned is set, all three teleport methods only play a sparkle sound and report success.
 * On death, instances other than EntityAngryEnderman may spawn one or two EntityAngryEnderman
 * aimed at the player named in the entity's DartCraft data.
 */
package bluedart.entity;

import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityEnderTot extends EntityMob
{
    /**
     * The field is static, so changing it affects every instance; random offsets span plus or
     * minus half of it, 8 blocks on X and Z.
     */
    public static double teleportRange = 16D;
    /**
     * Counts ticks while the target is farther than 16 blocks; after it passes 60, func_70636_d
     * tries teleportToEntity.
     */
    private int teleportDelay = 0;
    /**
     * Counts consecutive stare checks in func_70782_k before the player is chosen as the target.
     */
    private int field_70826_g = 0;

    /**
     * Set through setBaned and saved to NBT; while true, every teleport method plays a sparkle
     * sound instead of moving the mob.
     */
    public boolean baned;
    
    
    public EntityEnderTot(World world)
    {
        super(world);
        this.field_70750_az = "/mob/enderman.png";
        this.field_70697_bw = 0.1F;

        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 0.5F;
        
        this.baned = false;
    }

    /**
     * Returns the maximum health of this mob.
     */
    @Override
    public int func_70667_aM()
    {
        return 20;
    }

    @Override
    public void func_70088_a()
    {
        super.func_70088_a();
        // Slots 16 to 18 must be registered here before setCarried, setCarryingData or
        // func_70819_e use them; all three start at 0.
        this.field_70180_af.func_75682_a(16, new Byte((byte)0));
        this.field_70180_af.func_75682_a(17, new Byte((byte)0));
        this.field_70180_af.func_75682_a(18, new Byte((byte)0));
    }
    
    public void setBaned()
    {
    	this.baned = true;
    }

    /**
     * Writes the entity to NBT for saving
     */
    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74777_a("carried", (short)this.getCarried());
        par1NBTTagCompound.func_74777_a("carriedData", (short)this.getCarryingData());
        par1NBTTagCompound.func_74757_a("baned", this.baned);
    }

    /**
     * Reads the entity from NBT saving it.
     */
    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.setCarried(par1NBTTagCompound.func_74765_d("carried"));
        this.setCarryingData(par1NBTTagCompound.func_74765_d("carriedData"));
        this.baned = par1NBTTagCompound.func_74767_n("baned");
    }

    /**
     * Finds the closest player within 64 blocks to attack, or null if this Entity isn't interested in attacking.
     */
    protected Entity func_70782_k()
    {
        // Only the nearest player within 64 blocks is considered.
        EntityPlayer player = this.field_70170_p.func_72856_b(this, 64.0D);

        if (player != null)
        {
            if (this.shouldAttackPlayer(player))
            {
                // The stare sound plays only on the first check of a stare.
                if (this.field_70826_g == 0)
                {
                    this.field_70170_p.func_72956_a(player, "mob.endermen.stare", 1.0F, 2.0F);
                }

                // The post-increment makes the player the target only on the sixth consecutive
                // stare call, when the counter reads 5; the counter then resets and the mob starts
                // screaming.
                if (this.field_70826_g++ == 5)
                {
                    this.field_70826_g = 0;
                    this.func_70819_e(true);
                    return player;
                }
            }
            else
            {
                // Looking away resets the count, so the six stare calls must be unbroken.
                this.field_70826_g = 0;
            }
        }

        return null;
    }

    /**
     * Checks to see if this enderman should be attacking this player
     */
    private boolean shouldAttackPlayer(EntityPlayer par1EntityPlayer)
    {
        ItemStack helmet = par1EntityPlayer.field_71071_by.field_70460_b[3];

        // Helmet slot index 3 holding the block Block.field_72061_ba stops the stare check
        // entirely.
        if (helmet != null && helmet.field_77993_c == Block.field_72061_ba.field_71990_ca)
        {
            return false;
        }
        else
        {
            Vec3 look = par1EntityPlayer.func_70676_i(1.0F).func_72432_b();
            // The vector runs from the player's eye to the middle height of this mob's bounding
            // box.
            Vec3 toSelf = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t - par1EntityPlayer.field_70165_t, this.field_70121_D.field_72338_b + this.field_70131_O / 2.0F - (par1EntityPlayer.field_70163_u + par1EntityPlayer.func_70047_e()), this.field_70161_v - par1EntityPlayer.field_70161_v);
            double distance = toSelf.func_72433_c();
            toSelf = toSelf.func_72432_b();
            double dot = look.func_72430_b(toSelf);
            // Both vectors are unit length, so a dot product near 1 means the player looks
            // straight at the mob, and the margin narrows with distance: at 5 blocks the dot must
            // exceed 0.995, at 25 blocks 0.999. Line of sight must also hold.
            return dot > 1.0D - 0.025D / distance ? par1EntityPlayer.func_70685_l(this) : false;
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70636_d()
    {
        if (this.func_70026_G())
        {
            // One point of damage is taken on each tick that func_70026_G is true.
            this.func_70097_a(DamageSource.field_76369_e, 1);
        }

        // Speed is 6.5 while a target is set and 0.3 otherwise; a staring target sets it to 0
        // further down.
        this.field_70697_bw = this.field_70789_a != null ? 6.5F : 0.3F;

        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
        {
        }

        int i;

        for (i = 0; i < 2; ++i)
        {
            // Two portal particles per tick are spread across the mob's width and height.
            this.field_70170_p.func_72869_a("portal", this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O - 0.25D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
        }

        this.field_70703_bu = false;

        if (this.field_70789_a != null)
        {
            this.func_70625_a(this.field_70789_a, 100.0F, 100.0F);
        }

        if (!this.field_70170_p.field_72995_K && this.func_70089_S())
        {
            if (this.field_70789_a != null)
            {
                // While the target player stares at it, the mob stops moving, teleports away if
                // that player is within 4 blocks (squared distance 16), and the far-distance delay
                // restarts.
                if (this.field_70789_a instanceof EntityPlayer && this.shouldAttackPlayer((EntityPlayer)this.field_70789_a))
                {
                    this.field_70701_bs = 0.0F;
                    this.field_70702_br = 0.0F;
                    this.field_70697_bw = 0.0F;
                    
                    if (this.field_70789_a.func_70068_e(this) < 16.0D)
                    {
                        this.teleportRandomly();
                    }

                    this.teleportDelay = 0;
                }
                else if (this.field_70789_a.func_70068_e(this) > 256.0D && this.teleportDelay++ >= 60 && this.teleportToEntity(this.field_70789_a))
                {
                    this.teleportDelay = 0;
                }
            }
            else
            {
                // Without a target the mob stops screaming.
                this.func_70819_e(false);
                this.teleportDelay = 0;
            }
        }
        
        super.func_70636_d();
    }

    /**
     * Teleport the enderman to a random nearby position
     */
    protected boolean teleportRandomly()
    {
        // Returning true while baned makes the retry loop in func_70097_a stop at its first
        // attempt.
        if(baned)
        {
        	this.field_70170_p.func_72956_a(this, "bluedart.sparkle", 0.25F, DartUtils.randomPitch());
        	return true;
        }
    	
    	double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * teleportRange;
        // The vertical offset is a whole number from -32 to 31.
        double y = this.field_70163_u + (this.field_70146_Z.nextInt(64) - 32);
        double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * teleportRange;
        return this.teleportTo(x, y, z);

    }

    /**
     * Teleport the enderman to another entity
     */
    protected boolean teleportToEntity(Entity target)
    {
        if(baned)
        {
        	this.field_70170_p.func_72956_a(this, "bluedart.sparkle", 0.25F, DartUtils.randomPitch());
        	return true;
        }
    	
    	// After normalizing, the vector points from the target toward this mob, so subtracting 16
    	// times it moves the mob about 16 blocks toward the target, with random spread of plus or
    	// minus 4 horizontally and -8 to 7 vertically.
    	Vec3 direction = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t - target.field_70165_t, this.field_70121_D.field_72338_b + this.field_70131_O / 2.0F - target.field_70163_u + target.func_70047_e(), this.field_70161_v - target.field_70161_v);
        direction = direction.func_72432_b();
        double distance = 16.0D;
        double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - direction.field_72450_a * distance;
        double y = this.field_70163_u + (this.field_70146_Z.nextInt(16) - 8) - direction.field_72448_b * distance;
        double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - direction.field_72449_c * distance;
        return this.teleportTo(x, y, z);
         
    }

    /**
     * Teleport the enderman
     */
    protected boolean teleportTo(double x, double y, double z)
    {
    	if(baned)
        {
        	this.field_70170_p.func_72956_a(this, "bluedart.sparkle", 0.25F, DartUtils.randomPitch());
        	return true;
        }
    	
    	// The old position is kept to restore it on failure and to draw the particle trail.
    	double oldX = this.field_70165_t, oldY = this.field_70163_u, oldZ = this.field_70161_v;
    	this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        boolean success = false;
        int blockX = MathHelper.func_76128_c(this.field_70165_t);
        int blockY = MathHelper.func_76128_c(this.field_70163_u);
        int blockZ = MathHelper.func_76128_c(this.field_70161_v);

        // The move is tried only when func_72899_e accepts the target block position; otherwise it
        // fails at once.
        if (this.field_70170_p.func_72899_e(blockX, blockY, blockZ))
        {
            boolean foundGround = false;

            // Drop down until standing on a solid block
            while (!foundGround && blockY > 0)
            {
                // Block id 0 and blocks whose material func_76230_c rejects count as empty, so the
                // mob drops one block at a time; reaching Y 0 without ground fails the teleport.
                int blockId = this.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);

                if (blockId != 0 && Block.field_71973_m[blockId].field_72018_cp.func_76230_c())
                {
                    foundGround = true;
                }
                else
                {
                    --this.field_70163_u;
                    --blockY;
                }
            }

            if (foundGround)
            {
                this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

                // The landing spot succeeds only if the box collides with nothing and func_72953_d
                // is false for it.
                if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D))
                {
                    success = true;
                }
            }
        }

        if (!success)
        {
            // On failure the mob is moved back, so a failed teleport leaves no trace.
            this.func_70107_b(oldX, oldY, oldZ);
            return false;
        }
        else
        {
            int particles = 128;

            for (int i = 0; i < particles; ++i)
            {
                // Progress runs from 0 to 1 across the 128 particles, so particle 0 sits at the
                // old spot and particle 127 at the new one.
                double progress = i / (particles - 1.0D);
                float velX = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float velY = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float velZ = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                double particleX = oldX + (this.field_70165_t - oldX) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
                double particleY = oldY + (this.field_70163_u - oldY) * progress + this.field_70146_Z.nextDouble() * this.field_70131_O;
                double particleZ = oldZ + (this.field_70161_v - oldZ) * progress + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
                this.field_70170_p.func_72869_a("portal", particleX, particleY, particleZ, velX, velY, velZ);
            }

            // One portal sound plays at the departure point and another at the mob's new position.
            this.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, this.func_70647_i());
            this.func_85030_a("mob.endermen.portal", 1.0F, 3.0F);
            return true;
        }
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ()
    {
        return this.func_70823_r() ? "mob.endermen.scream" : "mob.endermen.idle";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR()
    {
        return "mob.endermen.hit";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "mob.endermen.death";
    }

    protected int func_70633_aT()
    {
        return Item.field_77730_bn.field_77779_bT;
    }

    /**
     * Drops a random number of this mob's drop item, more with looting
     */
    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        int dropId = this.func_70633_aT();

        if (dropId > 0)
        {
            // nextInt(2 + looting) gives 0 or 1 items without looting and 0 to 3 with looting 2.
            int amount = this.field_70146_Z.nextInt(2 + looting);

            for (int i = 0; i < amount; ++i)
            {
                this.func_70025_b(dropId, 1);
            }
        }
    }

    /**
     * Sets the id of the block the enderman is carrying.
     */
    public void setCarried(int id)
    {
        // Only the low 8 bits are stored, so an id of 300 is kept as 44.
        this.field_70180_af.func_75692_b(16, (byte)(id & 255));
    }

    /**
     * Returns the id of the block the enderman is carrying.
     */
    public int getCarried()
    {
        return this.field_70180_af.func_75683_a(16);
    }

    /**
     * Sets the metadata of the block the enderman is carrying.
     */
    public void setCarryingData(int data)
    {
        this.field_70180_af.func_75692_b(17, (byte)(data & 255));
    }

    /**
     * Returns the metadata of the block the enderman is carrying.
     */
    public int getCarryingData()
    {
        return this.field_70180_af.func_75683_a(17);
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean func_70097_a(DamageSource source, int amount)
    {
        // When func_85032_ar is true the hit is ignored and the mob does not start screaming.
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            // Any hit that gets past that check makes the mob scream.
            this.func_70819_e(true);

            // Indirect damage is dodged instead of taken: up to 16 random teleports are tried, the
            // first success returns true, and if all 16 fail the method returns false without
            // applying damage.
            if (source instanceof EntityDamageSourceIndirect)
            {
                for (int i = 0; i < 16; ++i)
                {
                    if (this.teleportRandomly())
                    {
                        return true;
                    }
                }

                return false;
            }
            else
            {
                return super.func_70097_a(source, amount);
            }
        }
    }

    /**
     * Returns true if the enderman is screaming.
     */
    public boolean func_70823_r()
    {
        return this.field_70180_af.func_75683_a(18) > 0;
    }

    /**
     * Sets if the enderman is screaming or not.
     */
    public void func_70819_e(boolean screaming)
    {
        this.field_70180_af.func_75692_b(18, (byte)(screaming ? 1 : 0));
    }
    
    public int func_82193_c(Entity target)
    {
       return 2;
    }

   protected float func_70647_i()
   {
       return 2.0F;
   }
   
   
   @Override
	protected void func_70609_aI()
	{
		super.func_70609_aI();
		// Only the simulating side spawns, and angry endermen never spawn more, which stops a
		// chain of spawns.
		if ((!Proxies.common.isSimulating(field_70170_p))||(this instanceof EntityAngryEnderman))
		{
			return;
		}
		// This block runs once, on the death update when field_70725_aQ equals 20.
		if(field_70725_aQ == 20)
		{
			// Spawns 1 or 2 endermen.
			int amtToSpawn = this.field_70146_Z.nextInt(2)+1;
			
			EntityPlayer player = null;

			String playerName = null;
			// The killer's name is read from the "player" string in the entity's DartCraft
			// compound; a missing or empty name means no player, and nothing spawns.
			playerName = this.getEntityData().func_74775_l("DartCraft").func_74779_i("player");
			
			if (playerName != null && !playerName.equals(""))
			{
				player = field_70170_p.func_72924_a(playerName);
			}	

			if (player == null){return;}

			// Spawn angry endermen that go after the killer
			for(int i = 0; i < amtToSpawn; i++)
			{
				EntityAngryEnderman spawned = new EntityAngryEnderman(this.field_70170_p);
				// Each coordinate is offset by the difference of two random doubles, a value
				// between -1 and 1.
				spawned.func_70107_b(this.field_70165_t + field_70146_Z.nextDouble() - field_70146_Z.nextDouble(), this.field_70163_u + field_70146_Z.nextDouble() - field_70146_Z.nextDouble() , this.field_70161_v + field_70146_Z.nextDouble() - field_70146_Z.nextDouble());
				spawned.setAngryWith(player);
				// A portal sound plays at the dying mob for each enderman spawned.
				this.field_70170_p.func_72956_a(this, "random.portal", 1f, 1f);
				this.field_70170_p.func_72838_d(spawned);							
			}
		}		
	}
}
