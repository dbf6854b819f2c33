/*
 * A position in doubles plus an int under a caller-chosen id: 28 bytes after the id byte, the
 * three doubles before the int. Unlike PacketCoords the position keeps its fraction.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketLocation extends DartPacket
{
	public double posX;
	public double posY;
	public double posZ;
	public int intVal;

	/**
	 * Empty form for readData.
	 */
	public PacketLocation()
	{
	}

	public PacketLocation(int id, double posX, double posY, double posZ, int intVal)
	{
		super(id);
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.intVal = intVal;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeDouble(posX);
		data.writeDouble(posY);
		data.writeDouble(posZ);
		data.writeInt(intVal);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		posX = data.readDouble();
		posY = data.readDouble();
		posZ = data.readDouble();
		intVal = data.readInt();
	}
}
