/*
 * Client-only particle and sound helpers, plus one GUI drawing helper. Each effect returns early
 * on a null world or a server world, so shared code may call them on either side. Particles are
 * scattered around the given point using a Random taken from the world. Colours are packed
 * 0xRRGGBB ints, which randomParticleColor produces and makeShiny unpacks. drawTexturedQuad stands
 * apart: it draws one quad through the shared Tessellator, mapping pixel coordinates onto a 256 by
 * 256 texture.
 */
package bluedart.utils;

import bluedart.proxy.ProxyCommon;

import java.util.Random;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Particle effects. On a server world every effect does nothing; clients see them.
 */
public class FXUtils
{
	public static int randomParticleColor()
	{
		// Any 24-bit value from 0 to 0xFFFFFF, so red, green and blue each take 0 to 255.
		return ProxyCommon.rand.nextInt(0x1000000);
	}

	public static void makeChangeEffects(World world, double x, double y, double z, int type, int count)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		Random rand = world.field_73012_v;
		// Type 2 gives large smoke, and every other type gives cloud.
		String name = type == 2 ? "largesmoke" : "cloud";
		for (int i = 0; i < count; i++)
		{
			// Positions fill a one-block cube extending from (x, y, z) in the positive directions.
			// Each motion component lies between -0.25 and 0.25.
			world.func_72869_a(name, x + rand.nextDouble(), y + rand.nextDouble(), z + rand.nextDouble(), (rand.nextDouble() * 2 - 1) * 0.25, (rand.nextDouble() * 2 - 1) * 0.25, (rand.nextDouble() * 2 - 1) * 0.25);
		}
	}

	public static void makeEnderEffects(Entity entity, double prevX, double prevY, double prevZ, int count, boolean sound)
	{
		if (entity == null || entity.field_70170_p == null || !entity.field_70170_p.field_72995_K)
		{
			return;
		}
		// The short form uses the entity's current position as the far end of the trail.
		makeEnderEffects(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, prevX, prevY, prevZ, count, sound);
	}

	public static void makeEnderEffects(Entity entity, double x, double y, double z, double prevX, double prevY, double prevZ, int count, boolean sound)
	{
		if (entity == null || entity.field_70170_p == null || !entity.field_70170_p.field_72995_K)
		{
			return;
		}
		World world = entity.field_70170_p;
		Random rand = world.field_73012_v;
		for (int i = 0; i < count; i++)
		{
			// Spreads the particles evenly along the line from the previous position to the given
			// one. Example: count 5 gives 0, 0.25, 0.5, 0.75 and 1 along the line; count 1 puts
			// its single particle at the end.
			double along = count > 1 ? i / (count - 1.0) : 1;
			double px = prevX + (x - prevX) * along + (rand.nextDouble() - 0.5) * entity.field_70130_N * 2;
			double py = prevY + (y - prevY) * along + rand.nextDouble() * entity.field_70131_O;
			double pz = prevZ + (z - prevZ) * along + (rand.nextDouble() - 0.5) * entity.field_70130_N * 2;
			world.func_72869_a("portal", px, py, pz, (rand.nextDouble() - 0.5) * 0.2, (rand.nextDouble() - 0.5) * 0.2, (rand.nextDouble() - 0.5) * 0.2);
		}
		if (sound)
		{
			// Played at both ends, so the sound is heard at the start and at the destination.
			world.func_72908_a(prevX, prevY, prevZ, "mob.endermen.portal", 1.0F, 1.0F);
			world.func_72908_a(x, y, z, "mob.endermen.portal", 1.0F, 1.0F);
		}
	}

	public static void makeWingEffects(World world, double x, double y, double z, int count)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		Random rand = world.field_73012_v;
		for (int i = 0; i < count; i++)
		{
			// Clouds spread over a two-block square around the point, up to one block below it,
			// each drifting down at 0.2.
			world.func_72869_a("cloud", x + rand.nextDouble() * 2 - 1, y - rand.nextDouble(), z + rand.nextDouble() * 2 - 1, 0, -0.2, 0);
		}
	}

	public static void spawnFlameFX(World world, int x, int y, int z)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		Random rand = world.field_73012_v;
		for (int i = 0; i < 8; i++)
		{
			// Eight particles inside the block, alternating flame and smoke, all rising at 0.05.
			world.func_72869_a(i % 2 == 0 ? "flame" : "smoke", x + rand.nextDouble(), y + rand.nextDouble(), z + rand.nextDouble(), 0, 0.05, 0);
		}
	}

	public static void makeShiny(World world, double x, double y, double z, int type, int color, int count, boolean spread)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		Random rand = world.field_73012_v;
		// Example: 0xFF8000 splits into red 1.0, green about 0.502 and blue 0. These values go in
		// the three motion arguments of the particle call.
		double red = (color >> 16 & 255) / 255.0;
		double green = (color >> 8 & 255) / 255.0;
		double blue = (color & 255) / 255.0;
		// Particles land within 1 block of the point on each axis when spread, or within 0.25
		// otherwise.
		double range = spread ? 1 : 0.25;
		for (int i = 0; i < count; i++)
		{
			world.func_72869_a(type == 2 ? "mobSpell" : "reddust", x + (rand.nextDouble() * 2 - 1) * range, y + (rand.nextDouble() * 2 - 1) * range, z + (rand.nextDouble() * 2 - 1) * range, red, green, blue);
		}
	}

	public static void makeSkateEffects(World world, double x, double y, double z, int count)
	{
		if (world == null || !world.field_72995_K)
		{
			return;
		}
		Random rand = world.field_73012_v;
		for (int i = 0; i < count; i++)
		{
			world.func_72869_a("snowshovel", x + rand.nextDouble() - 0.5, y, z + rand.nextDouble() - 0.5, (rand.nextDouble() - 0.5) * 0.2, 0.1, (rand.nextDouble() - 0.5) * 0.2);
		}
	}

	public static void drawTexturedQuad(int x, int y, int u, int v, int width, int height, double zLevel)
	{
		double scale = 1 / 256.0;
		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78382_b();
		// Texture coordinates are pixels divided by 256. Example: u 16 with width 16 maps to
		// 0.0625 through 0.125. Vertices run bottom-left, bottom-right, top-right, top-left.
		tess.func_78374_a(x, y + height, zLevel, u * scale, (v + height) * scale);
		tess.func_78374_a(x + width, y + height, zLevel, (u + width) * scale, (v + height) * scale);
		tess.func_78374_a(x + width, y, zLevel, (u + width) * scale, v * scale);
		tess.func_78374_a(x, y, zLevel, u * scale, v * scale);
		tess.func_78381_a();
	}
}
