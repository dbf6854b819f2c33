/*
 * Sends item-action requests to the server when one of this mod's key bindings is released on the
 * client. keyUp runs only on the tick-end call with a player present, alive and no screen open,
 * then matches the binding's field_74515_c text: "Clipboard" opens the single tagged clipboard,
 * "Ender Pack" and "Force Belt" send bare request packets, and names containing "Slot" select a
 * force rod from the belt by the name's last digit. getBelt and canUseEnder scan the first nine
 * entries of field_71071_by.field_70462_a and back those checks. keyDown is empty, so every action
 * fires on release.
 */
package bluedart.client.ticker;

import bluedart.core.network.DartPacket;
import bluedart.core.network.PacketBelt;
import bluedart.core.network.PacketInt;
import bluedart.gui.ContainerBelt;
import bluedart.gui.ContainerClipboard;
import bluedart.item.tool.ItemClipboard;
import bluedart.item.tool.ItemEnderPack;
import bluedart.item.tool.ItemForceBelt;
import bluedart.item.tool.ItemForceRod;
import bluedart.proxy.Proxies;
import bluedart.utils.ItemInventory;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

@SideOnly(Side.CLIENT)
public class DartMacroHandler extends KeyBindingRegistry.KeyHandler
{

    /**
     * Refetched from the client instance at the start of every keyUp and only used within that
     * call.
     */
    private EntityPlayer player;
    /**
     * Set to 5 after each request packet is sent.
     */
    private int timeout;

    public DartMacroHandler(KeyBinding[] keyBindings, boolean[] repeatings)
    {
        super(keyBindings, repeatings);
    }

    @Override
    public void keyDown(EnumSet types, KeyBinding kb, boolean tickEnd, boolean isRepeat)
    { }

    @Override
    public void keyUp(EnumSet types, KeyBinding kb, boolean tickEnd)
    {
        Minecraft mc = Minecraft.func_71410_x();
        this.player = Proxies.common.getClientInstance().field_71439_g;

        if (player == null || player.field_70170_p == null)
        {
            return;
        }

        boolean isBeltOpen = player.field_71070_bA != null && player.field_71070_bA instanceof ContainerBelt;
        boolean isClipOpen = player.field_71070_bA != null && player.field_71070_bA instanceof ContainerClipboard;
        boolean isGuiOpen = mc.field_71462_r != null;

        // Skips the tick-start call (tickEnd false), a player with field_70128_L set and any open
        // screen, so each release acts once, at tick end.
        if (player.field_70128_L || kb == null || !tickEnd || isGuiOpen)
        {
            return;
        }

        // The binding checks are separate ifs, but a return inside any one of them leaves keyUp
        // and skips the checks after it.
        if (kb.field_74515_c.equals("Clipboard"))
        {
            if (isClipOpen)
            {
                return;
            }

            ItemStack clipboard = null;

            // A second clipboard among the nine entries returns at once, so the key does nothing
            // rather than pick between two clipboards.
            for (int i = 0; i < 9; i++)
            {
                ItemStack stack = player.field_71071_by.field_70462_a[i];
                if (stack != null && stack.func_77973_b() instanceof ItemClipboard)
                {
                    if (clipboard != null)
                    {
                        return;
                    }

                    clipboard = player.field_71071_by.field_70462_a[i];
                }
            }

            // A clipboard without a tag is ignored; its integer "ID" is stored as "toOpen" under
            // "DartCraft" in the player's entity data and also sent in packet 39.
            if (clipboard != null && clipboard.func_77942_o())
            {
                player.getEntityData().func_74775_l("DartCraft").func_74768_a("toOpen", clipboard.func_77978_p().func_74762_e("ID"));
                PacketDispatcher.sendPacketToServer(new PacketInt(39, clipboard.func_77978_p().func_74762_e("ID")).getPacket());
                timeout = 5;
            }
        }

        if (kb.field_74515_c.equals("Ender Pack"))
        {
            // canUseEnder accepts an ender pack in the first nine entries or inside the belt.
            if (!canUseEnder(player))
            {
                return;
            }

            PacketDispatcher.sendPacketToServer(new DartPacket(38).getPacket());
            timeout = 5;
        }

        if (kb.field_74515_c.equals("Force Belt"))
        {
            if (isBeltOpen)
            {
                return;
            }

            PacketDispatcher.sendPacketToServer(new DartPacket(37).getPacket());
            timeout = 5;
        }

        // Matched with contains, so any binding text including "Slot" lands here; only its last
        // character is parsed, e.g. "Belt Slot 3" gives num 3 and index 2.
        if (kb.field_74515_c.contains("Slot"))
        {
            try
            {
                Integer num = new Integer(kb.field_74515_c.substring(kb.field_74515_c.length() - 1));
                if (num == null)
                {
                    return;
                }

                int index = num.intValue() - 1;

                if (isBeltOpen)
                {
                    return;
                }

                ItemStack belt = getBelt(player);
                if (belt == null)
                {
                    return;
                }

                // Views the belt stack as an 8-slot ItemInventory.
                ItemInventory inv = new ItemInventory(8, belt);

                // A final digit of 0 gives index -1 and 9 gives 8, both rejected here.
                if (index < 0 || index >= 8)
                {
                    return;
                }

                ItemStack toUse = inv.func_70301_a(index);
                if (toUse == null || !(toUse.func_77973_b() instanceof ItemForceRod))
                {
                    return;
                }

                // Only the belt's tag "ID" and the slot index are sent; the server resolves the
                // rod from them.
                PacketDispatcher.sendPacketToServer(new PacketBelt(belt.func_77978_p().func_74762_e("ID"), index).getPacket());
                timeout = 5;
            }
            catch (NumberFormatException e)
            {
                // A name whose last character is not a digit, e.g. "Slot X", ends here and the key
                // does nothing.
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Returns the only ItemForceBelt in the first nine entries, or null when there is none or more
     * than one.
     */
    private ItemStack getBelt(EntityPlayer player)
    {
        ItemStack belt = null;

        for (int i = 0; i < 9; i++)
        {
            if (player.field_71071_by.field_70462_a[i] == null || !(player.field_71071_by.field_70462_a[i].func_77973_b() instanceof ItemForceBelt))
            {
                continue;
            }

            if (belt != null)
            {
                return null;
            }

            belt = player.field_71071_by.field_70462_a[i];
        }

        return belt;
    }

    /**
     * True if an ItemEnderPack is in the first nine entries or in any slot of the belt from
     * getBelt; with two belts only the nine entries count.
     */
    private boolean canUseEnder(EntityPlayer player)
    {
        for (int i = 0; i < 9; i++)
        {
            ItemStack stack = player.field_71071_by.field_70462_a[i];
            if (stack != null && stack.func_77973_b() instanceof ItemEnderPack)
            {
                return true;
            }
        }

        ItemStack belt = getBelt(player);

        if (belt != null)
        {
            ItemInventory inv = new ItemInventory(8, belt);

            for (int i = 0; i < inv.func_70302_i_(); i++)
            {
                ItemStack stack = inv.func_70301_a(i);
                if (stack != null && stack.func_77973_b() instanceof ItemEnderPack)
                {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public String getLabel()
    {
        return "DartKeys";
    }

    @Override
    public EnumSet ticks()
    {
        // Only client ticks reach this handler.
        return EnumSet.of(TickType.CLIENT);
    }
}
