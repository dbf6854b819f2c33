// Stand-in for a Thermal Expansion tile that DartCraft names.
package thermalexpansion.block.device;

/**
 * The body is empty here, while Thermal Expansion's tile keeps its own saved state and logic.
 */
public class TileTankPortable extends net.minecraft.tileentity.TileEntity
{
}
