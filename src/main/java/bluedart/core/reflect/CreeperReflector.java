/*
 * Resets one int field of a creeper through reflection; the Field is looked up on the first call
 * and cached in a static after that.
 */
package bluedart.core.reflect;

import java.lang.reflect.Field;

import net.minecraft.entity.monster.EntityCreeper;

public class CreeperReflector
{
	private static Field timeSinceIgnited;

	/**
	 * Clears the creeper's private time since ignition (field_70833_d), so its fuse never runs out.
	 */
	public static void neutralizeCreeper(EntityCreeper creeper)
	{
		try
		{
			if (timeSinceIgnited == null)
			{
				timeSinceIgnited = EntityCreeper.class.getDeclaredField("field_70833_d");
				timeSinceIgnited.setAccessible(true);
			}
			timeSinceIgnited.setInt(creeper, 0);
		}
		catch (ReflectiveOperationException e)
		{
			// A missing or unreachable field becomes an unchecked exception, so callers need no
			// checked handling.
			throw new RuntimeException("Cannot reach the creeper's fuse", e);
		}
	}
}
