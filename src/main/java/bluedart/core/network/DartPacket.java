/*
 * getPacket writes the id byte, then the subclass's writeData fields, into a byte array sent on
 * CHANNEL. Each subclass's readData must read exactly what its writeData wrote, in the same order,
 * starting after the id byte.
 */
package bluedart.core.network;

import bluedart.core.Constants;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * A packet on the mod's channel: the id byte that PacketHandler switches on, then writeData's fields.
 * The plain form carries the id alone.
 */
public class DartPacket
{
	public int id;

	/**
	 * Leaves id 0; the form readData fills.
	 */
	public DartPacket()
	{
	}

	public DartPacket(int id)
	{
		this.id = id;
	}

	public Packet250CustomPayload getPacket()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		try
		{
			// writeByte keeps only the low 8 bits, so an id must lie in 0..255; those set here, 7
			// to 35, do.
			data.writeByte(id);
			writeData(data);
		}
		catch (IOException e)
		{
			// The target is a ByteArrayOutputStream, so an IOException can come only from
			// writeData, such as a string too long for writeUTF.
			throw new RuntimeException(e);
		}
		return new Packet250CustomPayload(Constants.CHANNEL, bytes.toByteArray());
	}

	public void writeData(DataOutputStream data) throws IOException
	{
	}

	public void readData(DataInputStream data) throws IOException
	{
	}
}
