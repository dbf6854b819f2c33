/*
 * Runs the DartCraft mod without a real launcher. main reads the arguments. start builds a server,
 * creates the mod, injects its instance and sided proxies, fires the four lifecycle handlers in
 * order and joins the named players to the first world. After that, each line from standard input
 * goes through run, which sends it as a player or console command, and is followed by one tick.
 * All methods share the static server, client and mod fields, so start must finish before player,
 * run or tick are called.
 */
package bluedart.example;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * The host's part: plays FML and the server. Usage: Host [--client] [--mods=ID,ID] [op:]NAME ...
 * then console lines: "NAME: /command args" runs as that player, any other line as the console;
 * the server ticks once after each line.
 */
public class Host
{
	public static final String MOD_CLASS = "bluedart.DartCraft";

	public static MinecraftServer server;
	public static Minecraft client;
	public static Object mod;

	public static void main(String[] args) throws Exception
	{
		// Arguments may come in any order. "--mods=IC2,Forestry" keeps the text after its
		// seven-character prefix and splits it on commas into two ids. Any argument that is not a
		// flag is a player name.
		boolean withClient = false;
		List<String> mods = new ArrayList<String>();
		List<String> players = new ArrayList<String>();
		for (String arg : args)
		{
			if (arg.equals("--client"))
				withClient = true;
			else if (arg.startsWith("--mods="))
				mods.addAll(Arrays.asList(arg.substring(7).split(",")));
			else
				players.add(arg);
		}
		start(withClient, mods, players.toArray(new String[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null)
		{
			if (line.trim().length() > 0)
				for (String reply : run(line))
					System.out.println(reply);
			// Every line, blank ones included, advances the game by exactly one tick.
			tick(1);
		}
	}

	public static void start(boolean withClient, List<String> mods, String... players) throws Exception
	{
		// The loaded-mod list is set before the mod class is even loaded, so the mod's isModLoaded
		// checks see these ids.
		Loader.setLoadedMods(mods);
		server = new MinecraftServer();
		Class modClass = Class.forName(MOD_CLASS);
		Mod info = (Mod)modClass.getAnnotation(Mod.class);
		mod = modClass.newInstance();
		// Static fields marked @Mod.Instance receive the new object. field.set with a null target
		// works only for static fields that are accessible.
		for (Field field : modClass.getDeclaredFields())
		{
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		// Proxies must be in place before the lifecycle calls, because init and its recipes call
		// Proxies.common.
		injectProxies(modClass.getPackage().getName(), withClient);
		// The config lives under the system temp directory, as bluedart-host/config/DartCraft.cfg,
		// and its folders are created first.
		File config = new File(System.getProperty("java.io.tmpdir"), "bluedart-host/config/" + info.modid() + ".cfg");
		config.getParentFile().mkdirs();
		// Handlers fire in FML's order, and init relies on the items and blocks that preInit
		// created.
		call(modClass, Mod.PreInit.class, new FMLPreInitializationEvent(config));
		call(modClass, Mod.Init.class, new FMLInitializationEvent());
		call(modClass, Mod.PostInit.class, new FMLPostInitializationEvent());
		call(modClass, Mod.ServerStarting.class, new FMLServerStartingEvent(server));
		World world = server.field_71305_c[0];
		for (String name : players)
		{
			// An "op:p1" argument yields the name "p1", which is first passed to func_72386_b on
			// the player list.
			boolean op = name.startsWith("op:");
			if (op)
			{
				name = name.substring(3);
				server.func_71203_ab().func_72386_b(name);
			}
			EntityPlayerMP player = new EntityPlayerMP(server, world, name);
			world.func_72838_d(player);
			server.func_71203_ab().field_72404_b.add(player);
		}
		// A client exists only with --client and at least one player, and it takes the first
		// player's name; tick checks it for null.
		if (withClient && players.length > 0)
			client = new Minecraft(player(0).field_71092_bJ);
	}

	private static void injectProxies(String root, boolean withClient) throws Exception
	{
		for (String name : new String[] {root + ".proxy.Proxies"})
		{
			for (Field field : Class.forName(name).getDeclaredFields())
			{
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
					field.set(null, Class.forName(withClient ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
	}

	private static void call(Class modClass, Class<? extends Annotation> type, Object event) throws Exception
	{
		// Every declared method carrying the annotation is invoked on the mod with the event. Each
		// such method must be public and take the event as its single parameter.
		for (Method method : modClass.getDeclaredMethods())
		{
			if (method.isAnnotationPresent(type))
				method.invoke(mod, event);
		}
	}

	public static EntityPlayerMP player(int index)
	{
		// Index order is join order, and an index past the list size throws.
		return (EntityPlayerMP)server.func_71203_ab().field_72404_b.get(index);
	}

	public static EntityPlayerMP player(String name)
	{
		// Linear scan. With duplicate names the player who joined first wins, and an unknown name
		// gives null.
		for (Object player : server.func_71203_ab().field_72404_b)
		{
			if (((EntityPlayerMP)player).field_71092_bJ.equals(name))
				return (EntityPlayerMP)player;
		}
		return null;
	}

	/** Runs one console line and returns what it answered the player (console replies go to standard output). */
	public static List<String> run(String line)
	{
		// For "p1: /spawnloot", colon is 2, the sender is "p1" and the command passed on is
		// "/spawnloot", with its slash kept.
		int colon = line.indexOf(": /");
		if (colon < 0)
		{
			server.func_71187_D().func_71556_a(server, line);
			return new ArrayList<String>();
		}
		EntityPlayerMP sender = player(line.substring(0, colon));
		if (sender == null)
			return Arrays.asList("No player named " + line.substring(0, colon) + " is logged in.");
		// Only chat added by this command is returned: the size taken before the command marks
		// where the new messages start. The slice is copied because subList is a view of the live
		// list.
		int seen = sender.chat.size();
		server.func_71187_D().func_71556_a(sender, line.substring(colon + 2));
		return new ArrayList<String>(sender.chat.subList(seen, sender.chat.size()));
	}

	public static void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			// With a client, the pre and post client-tick hooks bracket the client world's update
			// after each server tick.
			server.func_71217_p();
			if (client != null)
			{
				FMLCommonHandler.instance().onPreClientTick();
				client.field_71441_e.func_72939_s();
				FMLCommonHandler.instance().onPostClientTick();
			}
		}
	}
}
