// Stand-in for Forge 1.5's PlayerEvent with its HarvestCheck and BreakSpeed events.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.Cancelable;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player)
	{
		super(player);
		entityPlayer = player;
	}

	public static class HarvestCheck extends PlayerEvent
	{
		public boolean success;

		/**
		 * Forge also keeps block as a field, but this stub drops it.
		 */
		public HarvestCheck(EntityPlayer player, Block block, boolean success)
		{
			super(player);
			this.success = success;
		}
	}

	@Cancelable
	public static class BreakSpeed extends PlayerEvent
	{
		public final Block block;
		public float newSpeed;

		/**
		 * Forge also keeps metadata and originalSpeed, but here only newSpeed holds the starting
		 * value.
		 */
		public BreakSpeed(EntityPlayer player, Block block, int metadata, float original)
		{
			super(player);
			this.block = block;
			newSpeed = original;
		}
	}
}
