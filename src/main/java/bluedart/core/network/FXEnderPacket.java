/*
 * Carries two positions and a count under fixed id 7: writeData puts six doubles then an int, 52
 * bytes after the id byte, and readData takes them in that order, so the two must change together.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FXEnderPacket extends DartPacket
{
	public double x;
	public double y;
	public double z;
	public double prevX;
	public double prevY;
	public double prevZ;
	public int count;

	/**
	 * Zeroed fields and id 0 until readData fills them.
	 */
	public FXEnderPacket()
	{
	}

	public FXEnderPacket(double x, double y, double z, double prevX, double prevY, double prevZ, int count)
	{
		super(7);
		this.x = x;
		this.y = y;
		this.z = z;
		this.prevX = prevX;
		this.prevY = prevY;
		this.prevZ = prevZ;
		this.count = count;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeDouble(x);
		data.writeDouble(y);
		data.writeDouble(z);
		data.writeDouble(prevX);
		data.writeDouble(prevY);
		data.writeDouble(prevZ);
		data.writeInt(count);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		x = data.readDouble();
		y = data.readDouble();
		z = data.readDouble();
		prevX = data.readDouble();
		prevY = data.readDouble();
		prevZ = data.readDouble();
		count = data.readInt();
	}
}
