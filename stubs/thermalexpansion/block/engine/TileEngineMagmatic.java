// Stand-in for a Thermal Expansion tile that DartCraft names.
package thermalexpansion.block.engine;

/**
 * The body is empty here, while Thermal Expansion's tile keeps its own saved state and logic.
 */
public class TileEngineMagmatic extends net.minecraft.tileentity.TileEntity
{
}
