// Stand-in for Minecraft 1.5.2's Profiler (host): keeps the stack of open section names; it times nothing.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler
{
	private final Deque<String> sections = new ArrayDeque<String>();

	public void func_76320_a(String name)
	{
		this.sections.push(name);
	}

	public void func_76319_b()
	{
		this.sections.pop();
	}
}
