/*
 * Draws the Force Engine window: a title, fuel and stored amounts as whole numbers, and two
 * vertical gauges that fill upward. The values are read from the engine tile the container holds,
 * each frame.
 */
package bluedart.gui;

import bluedart.core.Constants;
import bluedart.tile.TileEntityForceEngine;

import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.opengl.GL11;

/**
 * GUI 7: the engine's fuel slot, with gauges of its fuel and its stored energy.
 */
public class GuiEngine extends GuiContainer
{
	public static final String TEXTURE = Constants.TEXTURES + "gui/forceEngine.png";
	private final TileEntityForceEngine engine;

	public GuiEngine(ContainerForceEngine container)
	{
		super(container);
		this.engine = container.engine;
	}

	@Override
	protected void func_74189_g(int mouseX, int mouseY)
	{
		this.field_73886_k.func_78276_b("Force Engine", 8, 6, 0x404040);
		// The cast to int drops the fraction, so 12.9 shows as 12.
		this.field_73886_k.func_78276_b("Fuel: " + (int) this.engine.fuel, 8, 20, 0x404040);
		this.field_73886_k.func_78276_b("Stored: " + (int) this.engine.stored, 100, 20, 0x404040);
		// Height minus 94 puts the label just above the player's slots.
		this.field_73886_k.func_78276_b("Inventory", 8, this.field_74195_c - 94, 0x404040);
	}

	@Override
	protected void func_74185_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_73882_e.field_71446_o.func_98187_b(TEXTURE);
		int left = this.field_74198_m;
		int top = this.field_74197_n;
		this.func_73729_b(left, top, 0, 0, this.field_74194_b, this.field_74195_c);
		// Each gauge is 50 pixels at its maximum; half of MAX_FUEL gives 25.
		int fuel = (int) (this.engine.fuel * 50 / TileEntityForceEngine.MAX_FUEL);
		int stored = (int) (this.engine.stored * 50 / TileEntityForceEngine.MAX_STORED);
		// A gauge of height n is drawn from top+80−n down to top+80 and is cut from texture row
		// 50−n, so it grows upward. Fuel comes from texture column 176 and stored energy from
		// column 192.
		this.func_73729_b(left + 44, top + 80 - fuel, 176, 50 - fuel, 16, fuel);
		this.func_73729_b(left + 116, top + 80 - stored, 192, 50 - stored, 16, stored);
	}
}
