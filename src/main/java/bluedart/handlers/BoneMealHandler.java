/*
 * When bonemeal is used on a block whose id equals the force sapling's field_71990_ca, it
 * decrements field_77994_a on the stack from func_71045_bC and calls growTree on the
 * BlockDartPlant registered under that id, passing the world's field_73012_v.
 */
package bluedart.handlers;

import bluedart.block.BlockDartPlant;
import bluedart.block.DartBlock;

import net.minecraft.block.Block;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.BonemealEvent;

public class BoneMealHandler {
    @ForgeSubscribe
	public void bonemealUsed(BonemealEvent event)
	{
		if (event.world.func_72798_a(event.X, event.Y, event.Z) == DartBlock.forceSapling.field_71990_ca)
		{
			event.entityPlayer.func_71045_bC().field_77994_a--;
			BlockDartPlant block = ((BlockDartPlant)Block.field_71973_m[DartBlock.forceSapling.field_71990_ca]);
			block.growTree(event.world, event.X, event.Y, event.Z, event.world.field_73012_v);
		}
	}
}
