/*
 * Static holders for the mod's blocks, read by the classes that place or test for them; each is
 * null until assigned.
 */
package bluedart.block;

import net.minecraft.block.Block;

/** The mod's blocks, created by DartCraft at start. */
public class DartBlock
{
	public static Block forceLog;
	public static Block forceLeaves;
	public static Block forceSapling;
	public static Block forceBrick;
	public static Block powerOre;
	public static Block forceInfuser;
	public static Block forceEngine;
	public static Block forceFrame;
	public static Block forceStairs;
}
