// Stand-in for Minecraft 1.5.2's ServerConfigurationManager (host): the logged-in players and the operator names.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServerConfigurationManager
{
	public final List field_72404_b = new ArrayList();
	private final Set<String> ops = new HashSet<String>();

	public boolean func_72353_e(String name)
	{
		return name != null && this.ops.contains(name.trim().toLowerCase());
	}

	public void func_72386_b(String name)
	{
		this.ops.add(name.trim().toLowerCase());
	}
}
