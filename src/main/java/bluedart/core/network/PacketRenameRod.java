/*
 * A name, the justName flag, a dimension id and a position in doubles, under fixed id 32. The
 * string goes first, so every later field sits at an offset set by the name's length, and readData
 * must take the fields in exactly writeData's order.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketRenameRod extends DartPacket
{
	public String name;
	public boolean justName;
	public int dimID;
	public double posX;
	public double posY;
	public double posZ;

	public PacketRenameRod()
	{
	}

	public PacketRenameRod(String name, boolean justName, int dimID, double posX, double posY, double posZ)
	{
		super(32);
		this.name = name;
		this.justName = justName;
		this.dimID = dimID;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		// name must not be null, or writeUTF throws.
		data.writeUTF(name);
		data.writeBoolean(justName);
		data.writeInt(dimID);
		data.writeDouble(posX);
		data.writeDouble(posY);
		data.writeDouble(posZ);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		name = data.readUTF();
		justName = data.readBoolean();
		dimID = data.readInt();
		posX = data.readDouble();
		posY = data.readDouble();
		posZ = data.readDouble();
	}
}
