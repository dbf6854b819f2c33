// Stand-in for Minecraft 1.5.2's Profiler (host): profiling is off, so sections are neither kept nor timed.
package net.minecraft.profiler;

public class Profiler
{
	public void func_76320_a(String name)
	{
	}

	public void func_76319_b()
	{
	}
}
