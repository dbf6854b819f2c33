package bluedart.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Enderman variant spawned by EntityEnderTot when it dies. EntityEnderTot skips its death spawning
 * for this type, so these never chain further spawns.
 */
public class EntityAngryEnderman extends EntityEnderTot
{

	public EntityAngryEnderman(World world)
	{
		super(world);
		this.field_70697_bw = 0.2F;
		
		// Taller box than the 0.6 by 1.8 of EntityEnderTot.
		this.func_70105_a(0.6F, 2.9F);
        this.field_70138_W = 1.0F;

	}

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70636_d()
    {
        
    	super.func_70636_d();
       
    }
	
    public void setAngryWith(EntityPlayer player){
    	this.field_70789_a = player;
    }
    
    
    /**
     * Returns the amount of damage a mob should deal.
     */
    @Override
    public int func_82193_c(Entity target)
    {
       return 4;
    }
    
    
    /**
     * Returns the maximum health of this mob.
     */
    @Override
    public int func_70667_aM()
    {
        return  40;
    }

	   
	   /**
	    * Returns the pitch of the sounds this mob makes.
	    */
	   @Override
	   protected float func_70647_i()
	   {
	       return 1.0F;
	   }
	
	
}
