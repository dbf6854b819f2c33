// Stand-in for FML 5's FMLCommonHandler: the server instance, and the tick calls that reach the registered tick handlers.
package cpw.mods.fml.common;

import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import java.util.EnumSet;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return MinecraftServer.func_71276_C();
	}

	public void onPreServerTick()
	{
		tick(Side.SERVER, TickType.SERVER, true);
	}

	public void onPostServerTick()
	{
		tick(Side.SERVER, TickType.SERVER, false);
	}

	public void onPreClientTick()
	{
		tick(Side.CLIENT, TickType.CLIENT, true);
	}

	public void onPostClientTick()
	{
		tick(Side.CLIENT, TickType.CLIENT, false);
	}

	private void tick(Side handlerSide, TickType type, boolean start)
	{
		// FML honours the spacing of scheduled handlers, but this stub calls every matching
		// handler each tick.
		for (ITickHandler handler : TickRegistry.getTickHandlers(handlerSide))
		{
			EnumSet<TickType> ticks = handler.ticks();
			if (ticks != null && ticks.contains(type))
			{
				if (start)
				{
					handler.tickStart(EnumSet.of(type));
				}
				else
				{
					handler.tickEnd(EnumSet.of(type));
				}
			}
		}
	}
}
