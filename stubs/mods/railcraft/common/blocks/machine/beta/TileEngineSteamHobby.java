// Stand-in for a Railcraft tile that DartCraft names.
package mods.railcraft.common.blocks.machine.beta;

public class TileEngineSteamHobby extends net.minecraft.tileentity.TileEntity
{
}
