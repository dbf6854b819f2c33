/*
 * A block position with facing and colour under fixed id 35, as five ints or 20 bytes after the id
 * byte; readData takes them in writeData's order, so both must change together.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FramePacket extends DartPacket
{
	public int posX;
	public int posY;
	public int posZ;
	public int facing;
	public int color;

	/**
	 * Zeroed fields, filled by readData.
	 */
	public FramePacket()
	{
	}

	public FramePacket(int posX, int posY, int posZ, int facing, int color)
	{
		super(35);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.facing = facing;
		this.color = color;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);
		data.writeInt(facing);
		data.writeInt(color);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		posX = data.readInt();
		posY = data.readInt();
		posZ = data.readInt();
		facing = data.readInt();
		color = data.readInt();
	}
}
