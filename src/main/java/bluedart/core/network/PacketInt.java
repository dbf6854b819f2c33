/*
 * One int, 4 bytes after the id byte, under a caller-chosen id, so any one-value message can reuse
 * it.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketInt extends DartPacket
{
	public int intVal;

	public PacketInt()
	{
	}

	public PacketInt(int id, int intVal)
	{
		super(id);
		this.intVal = intVal;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(intVal);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		intVal = data.readInt();
	}
}
