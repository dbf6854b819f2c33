// Stand-in for Minecraft 1.5.2's MinecraftServer (host): one overworld, the player list, the command manager and a tick.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender
{
	private static MinecraftServer instance;
	public WorldServer[] field_71305_c;
	public boolean allowNether = true;
	private final ServerConfigurationManager configManager = new ServerConfigurationManager();
	private final ServerCommandManager commandManager = new ServerCommandManager();

	public MinecraftServer()
	{
		instance = this;
		// Only dimension 0 is made, unlike Minecraft, which also loads the Nether and the End, so
		// func_71218_a gives null for -1 and 1.
		this.field_71305_c = new WorldServer[] { new WorldServer(this, 0) };
	}

	public static MinecraftServer func_71276_C()
	{
		return instance;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return this.configManager;
	}

	public ICommandManager func_71187_D()
	{
		return this.commandManager;
	}

	public WorldServer func_71218_a(int dimension)
	{
		for (WorldServer world : this.field_71305_c)
		{
			if (world.field_73011_w.field_76574_g == dimension)
			{
				return world;
			}
		}
		return null;
	}

	public boolean func_71255_r()
	{
		return this.allowNether;
	}

	public void func_71217_p()
	{
		FMLCommonHandler.instance().onPreServerTick();
		for (WorldServer world : this.field_71305_c)
		{
			world.func_72939_s();
		}
		FMLCommonHandler.instance().onPostServerTick();
	}

	public String func_70005_c_()
	{
		return "Server";
	}

	public void func_70006_a(String message)
	{
		System.out.println(message);
	}
}
