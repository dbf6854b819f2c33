/*
 * Two ints then a string under a caller-chosen id; writeUTF puts a 2-byte length before the
 * string, so the size grows with name.
 */
package bluedart.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketRename extends DartPacket
{
	public int packID;
	public int color;
	public String name;

	public PacketRename()
	{
	}

	public PacketRename(int id, int packID, int color, String name)
	{
		super(id);
		this.packID = packID;
		this.color = color;
		this.name = name;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException
	{
		data.writeInt(packID);
		data.writeInt(color);
		// name must not be null and must encode to at most 65535 bytes, or writeUTF throws.
		data.writeUTF(name);
	}

	@Override
	public void readData(DataInputStream data) throws IOException
	{
		packID = data.readInt();
		color = data.readInt();
		name = data.readUTF();
	}
}
