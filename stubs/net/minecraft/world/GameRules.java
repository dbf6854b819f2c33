// Stand-in for Minecraft 1.5.2's GameRules (host): named rules kept as strings.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> rules = new HashMap<String, String>();

	public GameRules()
	{
		// Only mobGriefing is preset; Minecraft also presets doFireTick, keepInventory and others.
		this.func_82764_b("mobGriefing", "true");
	}

	public void func_82764_b(String name, String value)
	{
		this.rules.put(name, value);
	}

	public boolean func_82766_b(String name)
	{
		return Boolean.parseBoolean(this.rules.get(name));
	}
}
