// Stand-in for FML 5's TickRegistry: the tick handlers of each side, which FMLCommonHandler's tick calls reach.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TickRegistry
{
	private static final Map<Side, List<ITickHandler>> handlers = new EnumMap<Side, List<ITickHandler>>(Side.class);

	public static void registerTickHandler(ITickHandler handler, Side side)
	{
		if (!handlers.containsKey(side))
		{
			handlers.put(side, new ArrayList<ITickHandler>());
		}
		handlers.get(side).add(handler);
	}

	public static List<ITickHandler> getTickHandlers(Side side)
	{
		List<ITickHandler> list = handlers.get(side);
		return list == null ? new ArrayList<ITickHandler>() : new ArrayList<ITickHandler>(list);
	}
}
