// Stand-in for Minecraft 1.5.2's Packet (host): base type of the packets passed to FML.
package net.minecraft.network.packet;

public class Packet
{
}
