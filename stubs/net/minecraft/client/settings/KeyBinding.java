// Stand-in for Minecraft 1.5.2's KeyBinding (host): description, key code and pressed state, set by key code as the keyboard loop does.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding
{
	public static List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();

	public String field_74515_c;
	public int field_74512_d;
	public boolean field_74513_e;

	public KeyBinding(String description, int keyCode)
	{
		field_74515_c = description;
		field_74512_d = keyCode;
		field_74516_a.add(this);
	}

	public static void func_74510_a(int keyCode, boolean pressed)
	{
		// All bindings sharing the code are set, whereas Minecraft's lookup reaches only one.
		for (KeyBinding kb : field_74516_a)
		{
			if (kb.field_74512_d == keyCode)
			{
				kb.field_74513_e = pressed;
			}
		}
	}
}
