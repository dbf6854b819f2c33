/*
 * beltID then index, 8 bytes after the id byte, under fixed id 33; readData keeps writeData's
 * order.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketBelt extends DartPacket
{
	public int beltID;
	public int index;

	/**
	 * Empty form for readData.
	 */
	public PacketBelt()
	{
	}

	public PacketBelt(int beltID, int index)
	{
		super(33);
		this.beltID = beltID;
		this.index = index;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(beltID);
		data.writeInt(index);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		beltID = data.readInt();
		index = data.readInt();
	}
}
