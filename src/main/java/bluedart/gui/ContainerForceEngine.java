/*
 * Lays out the engine's slots in one column from 80, 35, above the player's inventory.
 */
package bluedart.gui;

import bluedart.tile.TileEntityForceEngine;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The engine's fuel slot.
 */
public class ContainerForceEngine extends ContainerDart
{
	public TileEntityForceEngine engine;

	public ContainerForceEngine(EntityPlayer player, TileEntityForceEngine engine)
	{
		super(player, null);
		this.engine = engine;
		this.addGrid(engine, engine.func_70302_i_(), 80, 35, 1);
		this.addPlayerSlots(player.field_71071_by, 84);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Usable only while the world holds this same tile at the engine's position, so breaking
		// or replacing the block ends use.
		return this.engine.field_70331_k.func_72796_p(this.engine.field_70329_l, this.engine.field_70330_m, this.engine.field_70327_n) == this.engine;
	}
}
