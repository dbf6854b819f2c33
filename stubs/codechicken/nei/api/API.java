// Stand-in for NotEnoughItems' API (another mod): keeps hidden item ids and the GUI overlay handlers.
package codechicken.nei.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class API
{
	public static final Set<Integer> hiddenItems = new HashSet<Integer>();
	private static final Map<List<Object>, IOverlayHandler> overlayHandlers = new HashMap<List<Object>, IOverlayHandler>();

	public static void hideItem(int id)
	{
		// Only records the id here, while NotEnoughItems also leaves the item out of its item
		// list.
		hiddenItems.add(id);
	}

	public static void registerGuiOverlayHandler(Class gui, IOverlayHandler handler, String ident)
	{
		overlayHandlers.put(Arrays.<Object>asList(gui, ident), handler);
	}

	public static IOverlayHandler getOverlayHandler(Class gui, String ident)
	{
		return overlayHandlers.get(Arrays.<Object>asList(gui, ident));
	}
}
