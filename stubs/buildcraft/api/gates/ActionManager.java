// Stand-in for BuildCraft's gate registry (another mod): keeps the registered action and trigger providers.
package buildcraft.api.gates;

import java.util.LinkedList;

public class ActionManager
{
	public static final LinkedList<IActionProvider> actionProviders = new LinkedList<IActionProvider>();
	public static final LinkedList<ITriggerProvider> triggerProviders = new LinkedList<ITriggerProvider>();

	public static void registerActionProvider(IActionProvider provider)
	{
		if (provider != null && !actionProviders.contains(provider))
		{
			actionProviders.add(provider);
		}
	}

	public static void registerTriggerProvider(ITriggerProvider provider)
	{
		if (provider != null && !triggerProviders.contains(provider))
		{
			triggerProviders.add(provider);
		}
	}
}
