// Stand-in for Minecraft 1.5.2's ICommandSender (host): who runs a command and gets its replies.
package net.minecraft.command;

public interface ICommandSender
{
	String func_70005_c_();

	void func_70006_a(String message);
}
