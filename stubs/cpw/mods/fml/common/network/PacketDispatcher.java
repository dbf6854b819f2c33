// Stand-in for FML 5's PacketDispatcher: hands a custom payload packet, in this process, to the handler of its channel, as received by the server-side or the client-side player.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;

public class PacketDispatcher
{
	public static void sendPacketToServer(Packet packet)
	{
		EntityPlayer client = clientPlayer();
		if (client == null)
		{
			return;
		}
		for (EntityPlayer player : serverPlayers())
		{
			if (player.field_71092_bJ.equals(client.field_71092_bJ))
			{
				deliver(packet, player);
			}
		}
	}

	public static void sendPacketToPlayer(Packet packet, Player player)
	{
		toClient(packet, (EntityPlayer) player);
	}

	public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, Packet packet)
	{
		for (EntityPlayer player : serverPlayers())
		{
			double dx = x - player.field_70165_t;
			double dy = y - player.field_70163_u;
			double dz = z - player.field_70161_v;
			if (player.field_71093_bK == dimension && dx * dx + dy * dy + dz * dz < range * range)
			{
				toClient(packet, player);
			}
		}
	}

	public static void sendPacketToAllInDimension(Packet packet, int dimension)
	{
		for (EntityPlayer player : serverPlayers())
		{
			if (player.field_71093_bK == dimension)
			{
				toClient(packet, player);
			}
		}
	}

	private static EntityPlayer clientPlayer()
	{
		Minecraft mc = Minecraft.func_71410_x();
		return mc == null ? null : mc.field_71439_g;
	}

	private static EntityPlayer[] serverPlayers()
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server == null)
		{
			return new EntityPlayer[0];
		}
		return (EntityPlayer[]) server.func_71203_ab().field_72404_b.toArray(new EntityPlayer[0]);
	}

	private static void toClient(Packet packet, EntityPlayer serverPlayer)
	{
		EntityPlayer client = clientPlayer();
		if (client != null && client.field_71092_bJ.equals(serverPlayer.field_71092_bJ))
		{
			deliver(packet, client);
		}
	}

	private static void deliver(Packet packet, EntityPlayer receiver)
	{
		// Any packet that is not a Packet250CustomPayload throws ClassCastException here, whereas
		// FML sends any packet.
		Packet250CustomPayload payload = (Packet250CustomPayload) packet;
		IPacketHandler handler = NetworkRegistry.instance().getPacketHandler(payload.field_73630_a);
		if (handler != null)
		{
			// Handlers get a null network manager here, whereas FML passes the connection the
			// packet came in on.
			handler.onPacketData(null, payload, (Player) receiver);
		}
	}
}
