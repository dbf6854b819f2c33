// Stand-in for Minecraft 1.5.2's RenderGlobal (host): the world renderer handed to RenderWorldLastEvent.
package net.minecraft.client.renderer;

public class RenderGlobal
{
}
