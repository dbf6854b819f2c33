package bluedart.core.reflect;

import net.minecraft.entity.monster.EntityCreeper;

public class CreeperReflector
{
	public static void neutralizeCreeper(EntityCreeper creeper)
	{
		throw new UnsupportedOperationException("issue 6: neutralizeCreeper");
	}
}
