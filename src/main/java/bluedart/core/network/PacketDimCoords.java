/*
 * PacketCoords' layout with a dimension id appended: four ints, 16 bytes after the id byte, under
 * a caller-chosen id. dimID is written last, so the coordinates keep PacketCoords' offsets.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketDimCoords extends DartPacket
{
	public int posX;
	public int posY;
	public int posZ;
	public int dimID;

	public PacketDimCoords()
	{
	}

	public PacketDimCoords(int id, int posX, int posY, int posZ, int dimID)
	{
		super(id);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.dimID = dimID;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);
		data.writeInt(dimID);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		posX = data.readInt();
		posY = data.readInt();
		posZ = data.readInt();
		dimID = data.readInt();
	}
}
