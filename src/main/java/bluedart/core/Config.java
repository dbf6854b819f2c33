/*
 * Holds the settings as static fields with in-code defaults that load replaces from the file's
 * general category. load must run before the values are read for the file to count, and it writes
 * the file back afterwards.
 */
package bluedart.core;

import java.io.File;

import net.minecraftforge.common.Configuration;

public class Config
{
	public static boolean wingEnabled = true;
	// 0: none, 1: other players' only, 2: all but creative players'
	public static int flightParticles = 1;
	public static boolean regenOre = false;
	public static boolean debugPunch = false;
	public static int punchDamage = 100;
	public static boolean enderArrowsEnabled = true;

	public static void load(File configFile)
	{
		Configuration config = new Configuration(configFile);
		config.load();
		String cat = "general";
		wingEnabled = config.get(cat, "wingEnabled", true).getBoolean(true);
		// Clamped to 0..2: a file value of 5 becomes 2 and -1 becomes 0.
		flightParticles = Math.max(0, Math.min(2, config.get(cat, "flightParticles", 1).getInt(1)));
		regenOre = config.get(cat, "regenOre", false).getBoolean(false);
		debugPunch = config.get(cat, "debugPunch", false).getBoolean(false);
		punchDamage = config.get(cat, "punchDamage", 100).getInt(100);
		enderArrowsEnabled = config.get(cat, "enderArrowsEnabled", true).getBoolean(true);
		config.save();
	}
}
