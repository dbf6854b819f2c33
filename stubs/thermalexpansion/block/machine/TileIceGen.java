// Stand-in for a Thermal Expansion tile that DartCraft names.
package thermalexpansion.block.machine;

/**
 * The body is empty here, while Thermal Expansion's tile keeps its own saved state and logic.
 */
public class TileIceGen extends net.minecraft.tileentity.TileEntity
{
}
