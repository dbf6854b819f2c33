/*
 * Holds a static helper that looks up a dimension's world and returns early when that world or the
 * packet is null.
 */
package bluedart.core.network;

import net.minecraft.network.packet.Packet;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class PacketHelper
{
	public static void sendToAllBut(int dim, int id, Packet packet)
	{
		World world = DimensionManager.getWorld(dim);
		if (world == null || packet == null) return;
	}
}
