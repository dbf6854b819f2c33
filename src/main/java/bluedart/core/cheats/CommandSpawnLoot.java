/*
 * A chat command that builds a loot bag item of the requested tier, gives it to the sender's
 * player, and plays an effect and a sound around them. The tier is parsed, and
 * DartUtils.getRandomLootBag supplies the tag data put on the stack. Every loaded world is then
 * scanned for the sender's player. Any exception, including a missing or non-numeric tier, prints
 * a stack trace and the syntax line.
 */
package bluedart.core.cheats;

import bluedart.core.network.FXPacket;
import bluedart.item.DartItem;
import bluedart.utils.DartUtils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.Iterator;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class CommandSpawnLoot
implements ICommand
{
    public int compareTo(Object arg0)
    {
        return 0;
    }

    public String func_71517_b()
    {
        return "lootthebagandgetsomeswag";
    }

    public String func_71518_a(ICommandSender icommandsender)
    {
        return "/lootthebagandgetsomeswag [tier] (1-3) : Gives the user a loot bag with 5-8 random items.";
    }

    public List func_71514_a()
    {
        return null;
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        try
        {
            int tier = Integer.parseInt(args[0]);
            ItemStack lootStack = new ItemStack(DartItem.lootBag);
            // The stack is built once before the search, so the tier is resolved even if no player
            // matches.
            lootStack.func_77982_d(DartUtils.getRandomLootBag(tier));
            WorldServer[] servers = server.field_71305_c;
            for (WorldServer serv : servers) {
                if ((serv != null) && (serv.field_73010_i != null)) {
                    for (Iterator playerIterator = serv.field_73010_i.iterator(); playerIterator.hasNext(); ) { EntityPlayerMP player = (EntityPlayerMP)playerIterator.next();
                        // Unlike punish, the scan does not stop at a match and sends no message
                        // when nothing is found.
                        if ((player != null) && (player.field_71092_bJ == sender.func_70005_c_())) {
                            // If the inventory cannot take the stack, it is dropped into the world
                            // instead, so the bag is not lost.
                            if (!player.field_71071_by.func_70441_a(lootStack))
                                player.func_71019_a(lootStack, false);
                            // The FXPacket goes to every client within 30 blocks of the player in
                            // the same dimension. The sound then plays at a random pitch from
                            // DartUtils.
                            PacketDispatcher.sendPacketToAllAround(player.field_70165_t, player.field_70163_u, player.field_70161_v, 30.0D, player.field_71093_bK,
                                new FXPacket(21, player.field_70165_t, player.field_70163_u, player.field_70161_v).getPacket());
                            serv.func_72956_a(player, "bluedart.magic", 1.0F, DartUtils.randomPitch());
                        }
                    }
                }

            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            sender.func_70006_a("Syntax: /lootthebagandgetsomeswag [tier] (1-3)");
        }
    }

    public boolean func_71519_b(ICommandSender sender)
    {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        // Only func_72353_e on the server's config manager decides here; there is no blacklist
        // path as in punish.
        return server.func_71203_ab().func_72353_e(sender.func_70005_c_());
    }

    public List func_71516_a(ICommandSender par1ICommandSender, String[] par2ArrayOfStr)
    {
        return null;
    }

    public boolean func_82358_a(String[] par1ArrayOfStr, int par2)
    {
        return false;
    }
}
