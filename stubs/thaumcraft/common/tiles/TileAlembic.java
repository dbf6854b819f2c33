// Stand-in for a Thaumcraft tile that DartCraft names.
package thaumcraft.common.tiles;

/**
 * The body is empty here, while Thaumcraft's tile keeps its own saved state and logic.
 */
public class TileAlembic extends net.minecraft.tileentity.TileEntity
{
}
