/*
 * An integer position and two values, five ints or 20 bytes after the id byte, under a
 * caller-chosen id; the class gives val1 and val2 no meaning of its own. readData reads in
 * writeData's order, so the two must change together.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketDualInt extends DartPacket
{
	public int posX;
	public int posY;
	public int posZ;
	public int val1;
	public int val2;

	public PacketDualInt()
	{
	}

	public PacketDualInt(int id, int posX, int posY, int posZ, int val1, int val2)
	{
		super(id);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.val1 = val1;
		this.val2 = val2;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);
		data.writeInt(val1);
		data.writeInt(val2);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		posX = data.readInt();
		posY = data.readInt();
		posZ = data.readInt();
		val1 = data.readInt();
		val2 = data.readInt();
	}
}
