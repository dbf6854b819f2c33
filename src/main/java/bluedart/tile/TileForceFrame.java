package bluedart.tile;

import net.minecraft.tileentity.TileEntity;

public class TileForceFrame extends TileEntity
{
	public int facing;
	public int color;

	public void setFacing(int facing)
	{
		this.facing = facing;
	}

	public void setColor(int color)
	{
		this.color = color;
	}
}
