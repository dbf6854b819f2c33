/*
 * Three doubles, 24 bytes after the id byte, under an id the caller picks, so one class serves
 * several messages; readData mirrors writeData's x, y, z order.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FXPacket extends DartPacket
{
	public double x;
	public double y;
	public double z;

	public FXPacket()
	{
	}

	public FXPacket(int id, double x, double y, double z)
	{
		super(id);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeDouble(x);
		data.writeDouble(y);
		data.writeDouble(z);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		x = data.readDouble();
		y = data.readDouble();
		z = data.readDouble();
	}
}
