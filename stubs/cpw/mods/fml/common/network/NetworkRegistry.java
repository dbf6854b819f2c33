// Stand-in for FML 5's NetworkRegistry: the packet handler of each channel and the GUI handler of each mod.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class NetworkRegistry
{
	private static final NetworkRegistry INSTANCE = new NetworkRegistry();
	private final Map<String, IPacketHandler> channels = new HashMap<String, IPacketHandler>();
	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<Object, IGuiHandler>();

	public static NetworkRegistry instance()
	{
		return INSTANCE;
	}

	public void registerChannel(IPacketHandler handler, String channel)
	{
		// A second handler registered for the same channel replaces the first here, whereas FML
		// keeps every handler registered for a channel.
		channels.put(channel, handler);
	}

	public IPacketHandler getPacketHandler(String channel)
	{
		return channels.get(channel);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod)
	{
		return guiHandlers.get(mod);
	}
}
