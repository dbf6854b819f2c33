/*
 * An EntityItem whose func_70071_h_ does not call the superclass but runs its own sequence of
 * steps. First simulateLivingUpdate, then a countdown of field_70293_c, a fixed subtraction from
 * field_70181_x, the move, friction and a bounce when field_70122_E is set. Damage through
 * func_70081_e and func_70097_a is ignored. When any truncated coordinate changes, or whenever
 * field_70173_aa is a multiple of 25, the side where field_72995_K is false runs aggregate, which
 * passes every nearby EntityItem to func_70289_a.
 */
package bluedart.entity;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityInvincibleItem extends EntityItem {

	public EntityInvincibleItem(World world, double x, double y, double z, ItemStack contents) {
		super(world, x, y, z);
		// field_70293_c starts at 40 and is lowered by one each update until it reaches zero.
		field_70293_c = 40;
		this.func_92058_a(contents);

	}

	@Override
	public void func_70071_h_()
    {
		this.simulateLivingUpdate();
		if (field_70293_c > 0)
        {
			field_70293_c--;
        }

        // simulateLivingUpdate has already copied these fields, and they are copied again here, so
        // both copies hold the coordinates from before this update's move.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // About 0.04 is taken from field_70181_x every update, before func_70091_d applies the
        // motion.
        this.field_70181_x -= 0.03999999910593033D;
        this.field_70145_X = this.func_70048_i(this.field_70165_t, (this.field_70121_D.field_72338_b + this.field_70121_D.field_72337_e) / 2.0D, this.field_70161_v);
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // An int cast truncates toward zero, so moved is true when any coordinate crosses a whole
        // number; for example, x going from 3.9 to 4.1 compares 3 with 4.
        boolean moved = (int)this.field_70169_q != (int)this.field_70165_t || (int)this.field_70167_r != (int)this.field_70163_u || (int)this.field_70166_s != (int)this.field_70161_v;

        // With field_70173_aa at 50 the remainder is 0, so the material check and aggregate run
        // even when the item did not move.
        if (moved || this.field_70173_aa % 25 == 0)
        {
            if (this.field_70170_p.func_72803_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) == Material.field_76256_h)
            {
                this.func_85030_a("random.fizz", 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
            }

            if (!this.field_70170_p.field_72995_K)
            {
            	aggregate();
            }
        }

        // Friction is 0.98 in the air. On the ground it is 0.588, or 0.98 times field_72016_cq of
        // the block just below the bounding box when that id is positive; a block value of 0.6
        // also gives 0.588.
        float friction = 0.98F;

        if (this.field_70122_E)
        {
            friction = 0.58800006F;
            int blockId = this.field_70170_p.func_72798_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));

            if (blockId > 0)
            {
                friction = Block.field_71973_m[blockId].field_72016_cq * 0.98F;
            }
        }

        this.field_70159_w *= friction;
        // Vertical speed always uses 0.98 and is then multiplied by -0.5 on the ground, so -0.2
        // becomes -0.196 and then 0.098.
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= friction;

        if (this.field_70122_E)
        {
            this.field_70181_x *= -0.5D;
        }

        // Watched object 10 holds the stack. A size of zero or less removes the entity, while a
        // null stack leaves it in place.
        ItemStack stack = this.func_70096_w().func_82710_f(10);

        if (stack != null && stack.field_77994_a <= 0)
        {
            this.func_70106_y();
        }

    }
	
	/**
	 * func_70081_e does nothing, and func_70097_a below ignores its input and always returns
	 * false.
	 */
	@Override
	protected void func_70081_e(int damage) {
        return;
    }
	
	@Override
    public boolean func_70097_a(DamageSource damageSource, int i) {
        return false;
    }
	
	/**
	 * Repeats base-entity bookkeeping without a superclass call. It clears a dead field_70154_o,
	 * copies current values into their previous-value fields, and runs the portal counter on a
	 * WorldServer. Then it emits block-crack particles, followed by the func_70072_I, func_70058_J
	 * and below -64 checks. Each func_76320_a profiler section is closed by a matching
	 * func_76319_b, with the outer one closed at the end.
	 */
	protected void simulateLivingUpdate() {
		this.field_70170_p.field_72984_F.func_76320_a("entityBaseTick");

        if (this.field_70154_o != null && this.field_70154_o.field_70128_L)
        {
            this.field_70154_o = null;
        }

        this.field_70141_P = this.field_70140_Q;
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        int i;

        if (!this.field_70170_p.field_72995_K && this.field_70170_p instanceof WorldServer)
        {
            this.field_70170_p.field_72984_F.func_76320_a("portal");
            MinecraftServer server = ((WorldServer)this.field_70170_p).func_73046_m();
            i = this.func_82145_z();

            if (this.field_71087_bX)
            {
                if (server.func_71255_r())
                {
                    // The counter is compared before its post-increment, so with i = 4 the
                    // dimension change happens on the fifth update in a row with field_71087_bX
                    // set. The target is 0 when the current dimension is -1, and -1 otherwise.
                    if (this.field_70154_o == null && this.field_82153_h++ >= i)
                    {
                        this.field_82153_h = i;
                        this.field_71088_bW = this.func_82147_ab();
                        byte dimension;

                        if (this.field_70170_p.field_73011_w.field_76574_g == -1)
                        {
                            dimension = 0;
                        }
                        else
                        {
                            dimension = -1;
                        }

                        this.func_71027_c(dimension);
                    }

                    this.field_71087_bX = false;
                }
            }
            else
            {
                // Without the flag the counter falls by 4 per update and is clamped at 0, so 6
                // becomes 2 and then 0.
                if (this.field_82153_h > 0)
                {
                    this.field_82153_h -= 4;
                }

                if (this.field_82153_h < 0)
                {
                    this.field_82153_h = 0;
                }
            }

            if (this.field_71088_bW > 0)
            {
                --this.field_71088_bW;
            }

            this.field_70170_p.field_72984_F.func_76319_b();
        }

        if (this.func_70051_ag() && !this.func_70090_H())
        {
                int x = MathHelper.func_76128_c(this.field_70165_t);
                // The block is sampled 0.2 below field_70163_u minus field_70129_M, and its id and
                // metadata form the particle name; id 3 with metadata 1 gives tilecrack_3_1.
                i = MathHelper.func_76128_c(this.field_70163_u - 0.20000000298023224D - this.field_70129_M);
                int z = MathHelper.func_76128_c(this.field_70161_v);
                int blockId = this.field_70170_p.func_72798_a(x, i, z);

                if (blockId > 0)
                {
                    this.field_70170_p.func_72869_a("tilecrack_" + blockId + "_" + this.field_70170_p.func_72805_g(x, i, z), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5D) * this.field_70130_N, this.field_70121_D.field_72338_b + 0.1D, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5D) * this.field_70130_N, -this.field_70159_w * 4.0D, 1.5D, -this.field_70179_y * 4.0D);
                }
            
        }

        this.func_70072_I();

        if (this.func_70058_J())
        {
            this.func_70044_A();
            this.field_70143_R *= 0.5F;
        }

        if (this.field_70163_u < -64.0D)
        {
        	this.func_70076_C();
        }

        this.field_70170_p.field_72984_F.func_76319_b();
    }
	/**
	 * Queries EntityItem instances whose boxes meet this entity's box grown by 0.5 on x and z but
	 * not on y, and hands each one to func_70289_a.
	 */
	private void aggregate()
    {
    	List itemList = field_70170_p.func_72872_a(EntityItem.class, field_70121_D.func_72314_b(0.5D, 0.0D, 0.5D));
        for (Iterator iterator = itemList.iterator(); iterator.hasNext(); )
        {
            func_70289_a((EntityItem)iterator.next());
            
        }
    }
}
