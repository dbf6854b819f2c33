// Stand-in for Forge 1.5's RenderWorldLastEvent: posted after the world is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.event.Event;

public class RenderWorldLastEvent extends Event
{
	/**
	 * Both arguments are dropped here, while Forge keeps them as the context and partialTicks
	 * fields.
	 */
	public RenderWorldLastEvent(RenderGlobal context, float partialTicks)
	{
	}
}
