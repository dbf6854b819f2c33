/*
 * Recolours a force brick on an IC2 paint event by writing the event colour as the block's
 * metadata, setting painted only when that colour differs from the current one.
 */
package bluedart.handlers;

import bluedart.block.DartBlock;

import ic2.api.event.PaintEvent;

import net.minecraftforge.event.ForgeSubscribe;

public class PaintHandler
{
	@ForgeSubscribe
	public void blockPainted(PaintEvent event)	
	{
		int id = (event.world.func_72798_a(event.x, event.y, event.z));
		if (id == DartBlock.forceBrick.field_71990_ca)
		{
			int meta = event.world.func_72805_g(event.x, event.y, event.z);
			if (meta != event.color)
			{
				event.world.func_72921_c(event.x, event.y, event.z, event.color, 2);
				event.painted = true;
			}
		}
	}
}
