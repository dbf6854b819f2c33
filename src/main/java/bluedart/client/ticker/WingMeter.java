/*
 * Draws a flight meter and fades it out once flight is full. tickEnd runs every client tick: it
 * reads "flight" from the player's DartCraft entity data, refreshes maxFlight from SocketHelper
 * every 20 ticks, and after 15 ticks of full, unchanged flight starts a 15-tick fade. renderWing,
 * a Forge event handler for RenderWorldLastEvent, shows the meter once flight drops well below
 * max, takes its alpha from fadeTime and calls drawMeter. The two methods share state only through
 * the fields; shouldDraw and maxFlight are static.
 */
package bluedart.client.ticker;

import bluedart.core.Constants;
import bluedart.integration.ArsMagicaIntegration;
import bluedart.proxy.Proxies;
import bluedart.utils.FXUtils;
import bluedart.utils.SocketHelper;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.ForgeSubscribe;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class WingMeter implements ITickHandler
{
    /**
     * -1 until tickEnd first fetches it; tickEnd also treats -1 as a reason to fetch at once.
     */
    public static int maxFlight;

    /**
     * Once set, only the end of a fade clears it.
     */
    public static boolean shouldDraw;
    /**
     * Counts down from MAX_FADE during a fade and is the numerator of the alpha in renderWing.
     */
    public int fadeTime;

    /**
     * Consecutive ticks with flight full and unchanged.
     */
    private int prevTime;
    private int prevFlight;
    private boolean shouldFade;

    /**
     * Ticks since maxFlight was last fetched.
     */
    private int flightCheck;
    private boolean canFly;
    private int playerFlight;

    private long prevTickTime;
    private final int MAX_FADE = 15;

    public WingMeter()
    {
        prevFlight = 0;
        prevTime = 0;
        fadeTime = 0;
        shouldFade = false;
        shouldDraw = false;
        maxFlight = -1;
    }

    @ForgeSubscribe
    public void renderWing(RenderWorldLastEvent event)
    {
        Minecraft mc = Proxies.common.getClientInstance();
        EntityPlayer player = (EntityPlayer)Minecraft.func_71410_x().field_71451_h;
        ItemStack stack = player.func_71045_bC();

        canFly = SocketHelper.canPlayerFly(player);

        if (!shouldDraw)
        {
            // Example: with maxFlight 1000 the meter appears once flight drops below 850 while
            // canFly holds.
            shouldDraw = playerFlight < maxFlight - 150 && canFly;
        }

        if (!shouldDraw)
        {
            return;
        }

        // Losing any flight during a fade cancels it and restores full alpha.
        if (shouldFade && playerFlight < maxFlight)
        {
            shouldFade = false;
        }

        float alpha = 1F;
        if (shouldFade)
        {
            // Both this method and tickEnd clear the flags once fadeTime reaches 0.
            if (fadeTime <= 0)
            {
                shouldDraw = false;
                shouldFade = false;
                return;
            }
            // fadeTime starts at MAX_FADE (15), so alpha runs from 1 down to 1/15.
            alpha = fadeTime / (float) MAX_FADE;
        }

        if (player != null && mc.field_71415_G && Minecraft.func_71382_s())
        {
            drawMeter(mc, player, stack, playerFlight, alpha);
        }
    }

    private void drawMeter(Minecraft mc, EntityPlayer player, ItemStack stack, int playerFlight, float alpha)
    {
        ScaledResolution resolution = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        // The -2000 translation places the quads inside the 1000-3000 depth range of this
        // projection.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Left 0, right func_78327_c(), bottom func_78324_d(), top 0, so y grows downward in
        // scaled units.
        GL11.glOrtho(0D, resolution.func_78327_c(), resolution.func_78324_d(), 0D, 1000D, 3000D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The fade alpha tints both quads drawn below.
        GL11.glColor4f(1F, 1F, 1F, alpha);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.field_71446_o.func_78341_b(Constants.WING_PNG));
        // draw 2 overlays
        int locX = 5;
        int locY = 5;
        if (ArsMagicaIntegration.isHoldingBook(player))
        {
            // Shifted down 25 while ArsMagicaIntegration.isHoldingBook is true.
            locY = locY + 25;
        }
        // Fill width scales to 170 at full flight, e.g. 500 of 1000 gives 85; it starts at offset
        // (6, 7) inside the 184x28 frame.
        int fillWidth = (int)(170F * playerFlight / maxFlight);
        FXUtils.drawTexturedQuad(locX + 6, locY + 7, 0, 28, fillWidth, 14, -83.0D);
        FXUtils.drawTexturedQuad(locX, locY, 0, 0, 184, 28, -82.0D);
        // Restores opaque white and disables blending so later drawing is not faded.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glDisable(GL11.GL_BLEND);
    }

    @Override
    public void tickStart(EnumSet<TickType> type, Object ... tickData)
    { }

    @Override
    public void tickEnd(EnumSet<TickType> type, Object ... tickData)
    {
        EntityPlayer player = (EntityPlayer)Minecraft.func_71410_x().field_71451_h;
        if (player == null)
        {
            return;
        }

        // Read fresh every tick, so renderWing always uses this tick's value.
        playerFlight = player.getEntityData().func_74775_l("DartCraft").func_74762_e("flight");

        flightCheck++;
        // Stored flight above a new max is clamped and written back, e.g. max 800 with flight 900
        // stores 800.
        if (maxFlight == -1 || flightCheck >= 20)
        {
            maxFlight = SocketHelper.getMaxFlight(player);
            if (playerFlight > maxFlight)
            {
                playerFlight = maxFlight;
                player.getEntityData().func_74775_l("DartCraft").func_74768_a("flight", playerFlight);
            }
            flightCheck = 0;
        }

        // Any change in flight, or flight below max, resets the count.
        if (!shouldFade && prevFlight == playerFlight && playerFlight == maxFlight)
        {
            prevTime++;
        }
        else
        {
            prevTime = 0;
        }

        // After 15 steady full ticks the fade starts at 15.
        if (!shouldFade && prevTime >= MAX_FADE)
        {
            fadeTime = MAX_FADE;
            prevTime = 0;
            shouldFade = true;
        }

        // fadeTime drops by one per tick; on the tick after it reaches 0 both flags clear and the
        // meter hides until renderWing sets shouldDraw again.
        if (shouldFade)
        {
            if (fadeTime > 0)
            {
                fadeTime--;
            }
            else
            {
                shouldDraw = false;
                shouldFade = false;
            }
        }

        // Saved so the next tick can tell whether flight changed.
        prevFlight = playerFlight;
    }

    @Override
    public EnumSet ticks()
    {
        return EnumSet.of(TickType.CLIENT);
    }

    @Override
    public String getLabel()
    {
        return "wingMeter";
    }

}
