/*
 * A chat command that deals damage to one online player, found by exact name across every loaded
 * world. Running it parses a name and an amount, may turn the punishment onto a blacklisted
 * sender, refuses one fixed name, and reports the result back to the sender. isBadnik checks names
 * against PlayerEventHandler.BADNICKS. Both the run step and the boolean check on the sender use
 * it, so a blacklisted sender is let through only to be punished.
 */
package bluedart.core.cheats;

import bluedart.core.damage.PunishDamage;
import bluedart.handlers.PlayerEventHandler;

import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Iterator;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class CommandPunish
implements ICommand
{
    public int compareTo(Object arg0)
    {
        return 0;
    }

    public String func_71517_b()
    {
        return "punish";
    }

    public String func_71518_a(ICommandSender icommandsender)
    {
        return "/punish [username] [amount] - Punish a player for their impish ways.";
    }

    public List func_71514_a()
    {
        return null;
    }

    /**
     * Missing arguments or a non-numeric amount throw into the catch, which only prints the syntax
     * line. The amount is in half-hearts, so an amount of 7 is reported as 3.5 hearts.
     */
    public void func_71515_b(ICommandSender sender, String[] args)
    {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        try
        {
            String name = args[0];
            int amount = Integer.parseInt(args[1]);

            // Blacklisted senders get punished themselves instead.
            if (isBadnik(sender.func_70005_c_())) {
                name = sender.func_70005_c_();
                // The redirect happens after parsing, so a blacklisted sender must still give two
                // valid arguments before taking 1000 damage.
                amount = 1000;
            }

            // This player can never be punished.
            if (name.equals("protecteduser")) {
                sender.func_70006_a("I'm sorry " + sender.func_70005_c_() + ", I'm afraid I can't let you do that.");
                return;
            }

            WorldServer[] servers = server.field_71305_c;
            // Null worlds and null player lists are skipped. The first matching player in any
            // world is hit and the method returns, so nobody is hit twice.
            for (WorldServer serv : servers) {
                if ((serv != null) && (serv.field_73010_i != null)) {
                    for (Iterator playerIterator = serv.field_73010_i.iterator(); playerIterator.hasNext(); ) { EntityPlayerMP player = (EntityPlayerMP)playerIterator.next();
                        if ((player != null) && (player.field_71092_bJ.equals(name))) {
                            player.func_70097_a(new PunishDamage(), amount);
                            sender.func_70006_a("Punishing " + player.field_71092_bJ + " for " + amount / 2.0F + " hearts of damage.");
                            return;
                        }
                    }
                }
            }
            // Reached only when no loaded world holds a player whose name equals the argument
            // exactly, with matching case.
            sender.func_70006_a("No player named " + name + " is online.");
        }
        catch (Exception e)
        {
            sender.func_70006_a("Syntax: /punish [username] [amount]");
        }
    }

    public boolean func_71519_b(ICommandSender sender)
    {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        // A blacklisted name returns true whatever func_72353_e says about it.
        return (isBadnik(sender.func_70005_c_())) || (server.func_71203_ab().func_72353_e(sender.func_70005_c_()));
    }

    /**
     * A null name is never blacklisted, and matching is exact and case-sensitive.
     */
    private static boolean isBadnik(String name) {
        if (name == null)
            return false;

        for (String check : PlayerEventHandler.BADNICKS) {
            if (check.equals(name))
                return true;
        }
        return false;
    }

    public List func_71516_a(ICommandSender icommandsender, String[] astring)
    {
        return null;
    }

    public boolean func_82358_a(String[] par1ArrayOfStr, int par2)
    {
        return false;
    }
}
