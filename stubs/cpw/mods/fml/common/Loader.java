// Stand-in for FML 5's Loader: answers which mod ids are loaded, from the ids the host was started with.
package cpw.mods.fml.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Loader
{
	private static final Set<String> loaded = new HashSet<String>();

	public static void setLoadedMods(Collection<String> modIds)
	{
		loaded.clear();
		loaded.addAll(modIds);
	}

	public static boolean isModLoaded(String modId)
	{
		return loaded.contains(modId);
	}
}
