/*
 * Registers ClipboardOverlayHandler with NEI as the "crafting" overlay for GuiClipboard. On each
 * client tick start it compares the client's field_71441_e with the World seen last and registers
 * again whenever a different non-null World appears.
 */
package bluedart.client.ticker;

import bluedart.gui.GuiClipboard;
import bluedart.handlers.ClipboardOverlayHandler;
import bluedart.proxy.Proxies;

import codechicken.nei.api.API;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class NEIOverlayTicker implements ITickHandler
{
    /**
     * Starts null, so the first non-null World triggers registration; a null World leaves it
     * unchanged.
     */
    private World lastWorld;

    public NEIOverlayTicker()
    {

    }

    @Override
    public void tickStart(EnumSet type, Object ... tickData)
    {
        Minecraft mc = Proxies.common.getClientInstance();
        if (type.contains(TickType.CLIENT) && mc.field_71441_e != null && mc.field_71441_e != lastWorld)
        {
            this.loadClipboardHandler();
            lastWorld = mc.field_71441_e;
        }
    }

    @Override
    public void tickEnd(EnumSet type, Object ... tickData)
    { }

    @Override
    public EnumSet ticks()
    {
        return EnumSet.of(TickType.CLIENT);
    }

    @Override
    public String getLabel()
    {
        return "NEIOverlayTicker";
    }

    private void loadClipboardHandler()
    {
        API.registerGuiOverlayHandler(GuiClipboard.class, new ClipboardOverlayHandler(), "crafting");
    }

}
