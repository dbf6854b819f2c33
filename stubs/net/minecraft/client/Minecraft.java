// Stand-in for Minecraft 1.5.2's client (host): a real LWJGL Display, one client world and player, the shown screen.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class Minecraft
{
	private static Minecraft theMinecraft;

	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public GameSettings field_71474_y = new GameSettings();
	public RenderEngine field_71446_o;
	public FontRenderer field_71466_p = new FontRenderer();
	public EffectRenderer field_71452_i = new EffectRenderer();
	public WorldClient field_71441_e;
	public EntityClientPlayerMP field_71439_g;
	public EntityLiving field_71451_h;
	public GuiScreen field_71462_r;
	public boolean field_71415_G = true;

	/**
	 * The world and player exist from construction in this stub, whereas Minecraft creates them
	 * only when a world loads.
	 */
	public Minecraft(String playerName)
	{
		try
		{
			if (!Display.isCreated())
			{
				Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
				Display.create();
			}
		}
		catch (LWJGLException e)
		{
			throw new RuntimeException("Could not create the LWJGL display", e);
		}
		theMinecraft = this;
		field_71446_o = new RenderEngine();
		for (Item item : Item.field_77698_e)
		{
			if (item != null)
			{
				item.func_94581_a(field_71446_o.field_94154_l);
			}
		}
		field_71441_e = new WorldClient(0);
		field_71439_g = new EntityClientPlayerMP(this, field_71441_e, playerName);
		field_71441_e.func_72838_d(field_71439_g);
		field_71451_h = field_71439_g;
	}

	public static Minecraft func_71410_x()
	{
		return theMinecraft;
	}

	public static boolean func_71382_s()
	{
		return theMinecraft == null || !theMinecraft.field_71474_y.field_74319_N;
	}

	public void func_71373_a(GuiScreen screen)
	{
		// Unlike Minecraft, a null screen is never swapped here for the main menu or death screen,
		// and the mouse is neither grabbed nor released.
		if (field_71462_r != null)
		{
			field_71462_r.func_73874_b();
		}
		field_71462_r = screen;
		field_71415_G = screen == null;
		if (screen != null)
		{
			ScaledResolution res = new ScaledResolution(field_71474_y, field_71443_c, field_71440_d);
			screen.func_73872_a(this, res.func_78326_a(), res.func_78328_b());
		}
	}
}
