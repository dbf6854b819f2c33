// Stand-in for Minecraft 1.5.2's RenderBlocks (host): block renderer; draws nothing.
package net.minecraft.client.renderer;

public class RenderBlocks
{
}
