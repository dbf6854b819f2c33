// Stand-in for Minecraft 1.5.2's INetworkManager (host): the connection a packet came through.
package net.minecraft.network;

public interface INetworkManager
{
}
