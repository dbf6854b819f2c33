/*
 * An integer block position, 12 bytes after the id byte, under a caller-chosen id, so any message
 * needing only coordinates can reuse it; readData mirrors writeData's order.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketCoords extends DartPacket
{
	public int posX;
	public int posY;
	public int posZ;

	public PacketCoords()
	{
	}

	public PacketCoords(int id, int posX, int posY, int posZ)
	{
		super(id);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		posX = data.readInt();
		posY = data.readInt();
		posZ = data.readInt();
	}
}
