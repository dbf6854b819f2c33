// Stand-in for Minecraft 1.5.2's Packet250CustomPayload (host): a channel name and its data bytes.
package net.minecraft.network.packet;

public class Packet250CustomPayload extends Packet
{
	public String field_73630_a;
	public byte[] field_73629_c;

	/**
	 * Minecraft rejects data over 32767 bytes; this stub does not.
	 */
	public Packet250CustomPayload(String channel, byte[] data)
	{
		this.field_73630_a = channel;
		this.field_73629_c = data;
	}
}
