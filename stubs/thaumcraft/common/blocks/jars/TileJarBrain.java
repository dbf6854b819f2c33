// Stand-in for a Thaumcraft tile that DartCraft names.
package thaumcraft.common.blocks.jars;

/**
 * The body is empty here, while Thaumcraft's tile keeps its own saved state and logic.
 */
public class TileJarBrain extends net.minecraft.tileentity.TileEntity
{
}
