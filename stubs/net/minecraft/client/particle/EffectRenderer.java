// Stand-in for Minecraft 1.5.2's EffectRenderer (host): the client particle manager; particles do nothing.
package net.minecraft.client.particle;

public class EffectRenderer
{
}
