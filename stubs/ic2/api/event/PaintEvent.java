// Stand-in for IndustrialCraft 2's paint event (another mod): posted when a block is painted; handlers set painted.
package ic2.api.event;

import net.minecraft.world.World;
import net.minecraftforge.event.Event;

public class PaintEvent extends Event
{
	public final World world;
	public final int x;
	public final int y;
	public final int z;
	public final int color;
	public boolean painted;

	/**
	 * The side is dropped here, whereas IC2's event keeps it as a field.
	 */
	public PaintEvent(World world, int x, int y, int z, int side, int color)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.color = color;
	}
}
