package bluedart.utils;

import bluedart.proxy.ProxyCommon;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Particle effects. On a server world every effect does nothing; clients see them.
 */
public class FXUtils
{
	public static int randomParticleColor()
	{
		return ProxyCommon.rand.nextInt(0x1000000);
	}

	public static void makeChangeEffects(World world, double x, double y, double z, int type, int count)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		throw new UnsupportedOperationException("issue 7: change particles");
	}

	public static void makeEnderEffects(Entity entity, double prevX, double prevY, double prevZ, int count, boolean sound)
	{
		if (entity == null || entity.field_70170_p == null || !entity.field_70170_p.field_72995_K)
		{
			return;
		}
		throw new UnsupportedOperationException("issue 7: ender particles");
	}

	public static void makeEnderEffects(Entity entity, double x, double y, double z, double prevX, double prevY, double prevZ, int count, boolean sound)
	{
		if (entity == null || entity.field_70170_p == null || !entity.field_70170_p.field_72995_K)
		{
			return;
		}
		throw new UnsupportedOperationException("issue 7: ender particles");
	}

	public static void makeWingEffects(World world, double x, double y, double z, int count)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		throw new UnsupportedOperationException("issue 7: wing particles");
	}

	public static void spawnFlameFX(World world, int x, int y, int z)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		throw new UnsupportedOperationException("issue 7: flame particles");
	}

	public static void makeShiny(World world, double x, double y, double z, int type, int color, int count, boolean spread)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		throw new UnsupportedOperationException("issue 7: sparkle particles");
	}

	public static void makeSkateEffects(World world, double x, double y, double z, int count)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		throw new UnsupportedOperationException("issue 7: skate particles");
	}

	public static void drawTexturedQuad(int x, int y, int u, int v, int width, int height, double zLevel)
	{
		throw new UnsupportedOperationException("issue 7: textured quad through the Tessellator");
	}
}
