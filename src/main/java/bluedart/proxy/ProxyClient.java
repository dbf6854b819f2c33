/*
 * The client's ProxyCommon. registerClient binds renderers for the cold cow, three items and two
 * tile entities, and registers one key handler for eleven bindings. It also registers the wing
 * meter as both a tick handler and an event listener, plus an NEI ticker when that mod is loaded.
 * The remaining overrides read LWJGL keyboard and mouse state and bind textures through the
 * running Minecraft instance, where the common proxy answers false, null or nothing.
 */
package bluedart.proxy;

import bluedart.client.renderer.RenderColdCow;
import bluedart.client.renderer.item.RenderItemForceFlask;
import bluedart.client.renderer.item.RenderItemForceMitts;
import bluedart.client.renderer.item.RenderItemTileBox;
import bluedart.client.renderer.tile.RenderTileForceEngine;
import bluedart.client.renderer.tile.RenderTileForceInfuser;
import bluedart.client.ticker.DartMacroHandler;
import bluedart.client.ticker.NEIOverlayTicker;
import bluedart.client.ticker.WingMeter;
import bluedart.entity.EntityColdCow;
import bluedart.item.DartItem;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileEntityForceInfuser;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelCow;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ProxyClient extends ProxyCommon
{
	/** The default keys of "Slot 1" to "Slot 8". */
	private static final int[] SLOT_KEYS = {Keyboard.KEY_NUMPAD1, Keyboard.KEY_NUMPAD2, Keyboard.KEY_NUMPAD3, Keyboard.KEY_NUMPAD4, Keyboard.KEY_NUMPAD5, Keyboard.KEY_NUMPAD6, Keyboard.KEY_NUMPAD7, Keyboard.KEY_NUMPAD8};

	@Override
	public void registerClient()
	{
		RenderingRegistry.registerEntityRenderingHandler(EntityColdCow.class, new RenderColdCow(new ModelCow(), 0.7F));
		MinecraftForgeClient.registerItemRenderer(DartItem.entityBottle.field_77779_bT, new RenderItemForceFlask());
		MinecraftForgeClient.registerItemRenderer(DartItem.forceMitts.field_77779_bT, new RenderItemForceMitts());
		MinecraftForgeClient.registerItemRenderer(DartItem.tileBox.field_77779_bT, new RenderItemTileBox());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityForceEngine.class, new RenderTileForceEngine());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityForceInfuser.class, new RenderTileForceInfuser());

		// The three named keys come first, then one per SLOT_KEYS entry: 3 + 8 = 11 bindings,
		// where indices 3 to 10 are Slot 1 to Slot 8.
		KeyBinding[] keys = new KeyBinding[3 + SLOT_KEYS.length];
		keys[0] = new KeyBinding("Clipboard", Keyboard.KEY_C);
		keys[1] = new KeyBinding("Ender Pack", Keyboard.KEY_X);
		keys[2] = new KeyBinding("Force Belt", Keyboard.KEY_B);
		for (int i = 0; i < SLOT_KEYS.length; i++)
		{
			keys[3 + i] = new KeyBinding("Slot " + (i + 1), SLOT_KEYS[i]);
		}
		// The boolean array has one entry per binding and is handed over all false.
		KeyBindingRegistry.registerKeyBinding(new DartMacroHandler(keys, new boolean[keys.length]));

		WingMeter meter = new WingMeter();
		TickRegistry.registerTickHandler(meter, Side.CLIENT);
		// The same WingMeter instance gets both client ticks and Forge events, so the two share
		// its state.
		MinecraftForge.EVENT_BUS.register(meter);
		// The NEI ticker is registered only when NotEnoughItems is present.
		if (Loader.isModLoaded("NotEnoughItems"))
		{
			TickRegistry.registerTickHandler(new NEIOverlayTicker(), Side.CLIENT);
		}
	}

	@Override
	public Minecraft getClientInstance()
	{
		return Minecraft.func_71410_x();
	}

	@Override
	public boolean isShiftDown()
	{
		// Either shift key counts.
		return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
	}

	@Override
	public boolean isSpaceDown()
	{
		return Keyboard.isKeyDown(Keyboard.KEY_SPACE);
	}

	@Override
	public boolean isButtonDown(int button)
	{
		return Mouse.isButtonDown(button);
	}

	@Override
	public void bindTexture(String texture)
	{
		// Needs the client instance, which ProxyCommon gives as null. The id from func_78341_b is
		// bound to GL_TEXTURE_2D.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, getClientInstance().field_71446_o.func_78341_b(texture));
	}
}
