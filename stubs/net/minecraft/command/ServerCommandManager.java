// Stand-in for Minecraft 1.5.2's ServerCommandManager (host): registered commands by name and alias, run with a permission check.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerCommandManager implements ICommandManager
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command)
	{
		this.commands.put(command.func_71517_b(), command);
		List aliases = command.func_71514_a();
		if (aliases != null)
		{
			for (Object alias : aliases)
			{
				this.commands.put((String) alias, command);
			}
		}
		return command;
	}

	public int func_71556_a(ICommandSender sender, String line)
	{
		line = line.trim();
		if (line.startsWith("/"))
		{
			line = line.substring(1);
		}
		String[] words = line.split(" +");
		ICommand command = this.commands.get(words[0]);
		if (command == null)
		{
			sender.func_70006_a("Unknown command. Try /help for a list of commands.");
			return 0;
		}
		if (!command.func_71519_b(sender))
		{
			sender.func_70006_a("You do not have permission to use this command.");
			return 0;
		}
		// Exceptions from the command reach the caller here, whereas Minecraft catches them and
		// reports usage or errors to the sender.
		command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		return 1;
	}
}
