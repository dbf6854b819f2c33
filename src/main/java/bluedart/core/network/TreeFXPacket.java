/*
 * A block position and a height as four ints, 16 bytes after the id byte, under fixed id 14;
 * readData reads in writeData's order.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TreeFXPacket extends DartPacket
{
	public int x;
	public int y;
	public int z;
	public int height;

	/**
	 * Empty form for readData.
	 */
	public TreeFXPacket()
	{
	}

	public TreeFXPacket(int x, int y, int z, int height)
	{
		super(14);
		this.x = x;
		this.y = y;
		this.z = z;
		this.height = height;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(x);
		data.writeInt(y);
		data.writeInt(z);
		data.writeInt(height);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		x = data.readInt();
		y = data.readInt();
		z = data.readInt();
		height = data.readInt();
	}
}
