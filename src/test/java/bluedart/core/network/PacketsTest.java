/*
 * Round-trips every network packet type. getPacket writes each one, and the bytes are read back
 * into a fresh instance the way the handler does: channel check, leading id byte, then readData.
 * Each test compares the fields and requires that no bytes are left over, so any mismatch in field
 * order or width between writing and reading fails. Packets whose constructor takes no id must
 * still produce the fixed id byte given here.
 */
package bluedart.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bluedart.core.Constants;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.network.packet.Packet250CustomPayload;

import org.junit.Test;

/** Each packet, written with getPacket(), is read back as PacketHandler reads it: id byte, then readData. */
public class PacketsTest
{
	private static <T extends DartPacket> T read(DartPacket sent, T into, int id) throws IOException
	{
		Packet250CustomPayload packet = sent.getPacket();
		assertEquals(Constants.CHANNEL, packet.field_73630_a);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
		// The id is read as a signed byte, which holds every id used here because all of them are
		// below 128.
		assertEquals(id, in.readByte());
		into.readData(in);
		// Unread bytes left over mean readData consumed less than the writer wrote.
		assertEquals("payload fully read", 0, in.available());
		return into;
	}

	@Test
	public void idOnly() throws IOException
	{
		// These ids carry no payload beyond the id byte.
		for (int id : new int[] { 10, 22, 23, 37, 38 })
			read(new DartPacket(id), new DartPacket(), id);
	}

	@Test
	public void effects() throws IOException
	{
		// 1.5, -2.25 and 300.125 are exact binary fractions, so they compare with a zero delta
		// even if stored at float precision.
		FXPacket fx = read(new FXPacket(44, 1.5, -2.25, 300.125), new FXPacket(), 44);
		assertEquals(1.5, fx.x, 0);
		assertEquals(-2.25, fx.y, 0);
		assertEquals(300.125, fx.z, 0);
		// This constructor takes no id, yet the packet must carry 7. A count of 128 would become
		// -128 if it were sent as a byte.
		FXEnderPacket ender = read(new FXEnderPacket(1, 2, 3, 4.5, 5.5, 6.5, 128), new FXEnderPacket(), 7);
		assertEquals(3, ender.z, 0);
		assertEquals(4.5, ender.prevX, 0);
		assertEquals(6.5, ender.prevZ, 0);
		assertEquals(128, ender.count);
		TreeFXPacket tree = read(new TreeFXPacket(-7, 64, 9, 12), new TreeFXPacket(), 14);
		assertEquals(-7, tree.x);
		assertEquals(9, tree.z);
		assertEquals(12, tree.height);
		PacketDualInt dual = read(new PacketDualInt(40, 1, 2, 3, 17, 5), new PacketDualInt(), 40);
		assertEquals(3, dual.posZ);
		assertEquals(17, dual.val1);
		assertEquals(5, dual.val2);
		PacketLocation loc = read(new PacketLocation(43, 0.5, 70, -0.5, -1), new PacketLocation(), 43);
		assertEquals(-0.5, loc.posZ, 0);
		assertEquals(-1, loc.intVal);
	}

	@Test
	public void itemsAndTiles() throws IOException
	{
		PacketInt clip = read(new PacketInt(39, 123456), new PacketInt(), 39);
		assertEquals(123456, clip.intVal);
		// The packet gets the fixed id 33, and a negative belt ID checks that the sign survives.
		PacketBelt belt = read(new PacketBelt(-42, 7), new PacketBelt(), 33);
		assertEquals(-42, belt.beltID);
		assertEquals(7, belt.index);
		// The name mixes é, which is outside ASCII, with a snowman, which is outside Latin-1, so
		// the string encoding must round-trip both.
		PacketRename rename = read(new PacketRename(34, 99, 14, "Bélt \u2603"), new PacketRename(), 34);
		assertEquals(99, rename.packID);
		assertEquals(14, rename.color);
		assertEquals("Bélt \u2603", rename.name);
		// The packet gets the fixed id 32 and carries a negative dimension along with fractional
		// coordinates.
		PacketRenameRod rod = read(new PacketRenameRod("Home", true, -1, 10.5, 64, -3.25), new PacketRenameRod(), 32);
		assertEquals("Home", rod.name);
		assertTrue(rod.justName);
		assertEquals(-1, rod.dimID);
		assertEquals(10.5, rod.posX, 0);
		assertEquals(-3.25, rod.posZ, 0);
		PacketDimCoords dim = read(new PacketDimCoords(30, 4, 5, 6, 7), new PacketDimCoords(), 30);
		assertEquals(4, dim.posX);
		assertEquals(6, dim.posZ);
		assertEquals(7, dim.dimID);
		PacketInfuser infuser = read(new PacketInfuser(8, 9, 10, true), new PacketInfuser(), 29);
		assertEquals(9, infuser.posY);
		assertTrue(infuser.hasTome);
		FramePacket frame = read(new FramePacket(1, 2, 3, 5, 11), new FramePacket(), 35);
		assertEquals(3, frame.posZ);
		assertEquals(5, frame.facing);
		assertEquals(11, frame.color);
		PacketCoords coords = read(new PacketCoords(36, -1, 2, -3), new PacketCoords(), 36);
		assertEquals(-1, coords.posX);
		assertEquals(-3, coords.posZ);
		// The flags true, false, true would show up if two of them swapped places; the packet id
		// is fixed at 28.
		EnginePacket engine = read(new EnginePacket(1, 2, 3, true, false, true, (byte) 4, 0.5f, 1000f), new EnginePacket(), 28);
		assertEquals(3, engine.posZ);
		assertTrue(engine.cycle && !engine.active && engine.shutdown);
		assertEquals(4, engine.facing);
		assertEquals(1000f, engine.stored, 0);
	}
}
