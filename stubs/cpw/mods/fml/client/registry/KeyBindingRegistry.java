// Stand-in for FML 5's KeyBindingRegistry: key handlers run as client tick handlers and report press/release of their bindings.
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.EnumSet;

import net.minecraft.client.settings.KeyBinding;

public class KeyBindingRegistry
{
	public static void registerKeyBinding(KeyHandler handler)
	{
		TickRegistry.registerTickHandler(handler, Side.CLIENT);
	}

	public abstract static class KeyHandler implements ITickHandler
	{
		protected KeyBinding[] keyBindings;
		protected boolean[] repeatings;
		private boolean[][] down;

		public KeyHandler(KeyBinding[] keyBindings, boolean[] repeatings)
		{
			this.keyBindings = keyBindings;
			this.repeatings = repeatings;
			down = new boolean[2][keyBindings.length];
		}

		public abstract void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd);

		public final void tickStart(EnumSet<TickType> type, Object... tickData)
		{
			keyTick(type, false);
		}

		public final void tickEnd(EnumSet<TickType> type, Object... tickData)
		{
			keyTick(type, true);
		}

		private void keyTick(EnumSet<TickType> type, boolean tickEnd)
		{
			// Tick starts and ends keep separate previous states, whereas FML keeps one, updated
			// at tick end.
			boolean[] wasDown = down[tickEnd ? 1 : 0];
			for (int i = 0; i < keyBindings.length; i++)
			{
				// Reads the binding's pressed flag, whereas FML polls the key code directly.
				boolean state = keyBindings[i].field_74513_e;
				if (state && (!wasDown[i] || repeatings[i]))
				{
					keyDown(type, keyBindings[i], tickEnd, wasDown[i]);
				}
				else if (!state && wasDown[i])
				{
					keyUp(type, keyBindings[i], tickEnd);
				}
				wasDown[i] = state;
			}
		}
	}
}
