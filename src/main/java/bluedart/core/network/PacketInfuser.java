/*
 * A position and the hasTome flag under fixed id 29: three ints and a one-byte boolean, 13 bytes
 * after the id byte, read back in writeData's order.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketInfuser extends DartPacket
{
	public int posX;
	public int posY;
	public int posZ;
	public boolean hasTome;

	/**
	 * Empty form for readData.
	 */
	public PacketInfuser()
	{
	}

	public PacketInfuser(int posX, int posY, int posZ, boolean hasTome)
	{
		super(29);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.hasTome = hasTome;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);
		data.writeBoolean(hasTome);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		posX = data.readInt();
		posY = data.readInt();
		posZ = data.readInt();
		hasTome = data.readBoolean();
	}
}
