// Stand-in for FML 5's FMLServerStartingEvent: handed to a mod's @ServerStarting method; registers commands with the server.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public void registerServerCommand(ICommand command)
	{
		((ServerCommandManager) server.func_71187_D()).func_71560_a(command);
	}
}
