// Stand-in for IndustrialCraft 2's wrenchable tile interface (another mod).
package ic2.api.tile;

import net.minecraft.entity.player.EntityPlayer;

public interface IWrenchable
{
	boolean wrenchCanSetFacing(EntityPlayer player, int side);

	void setFacing(short facing);
}
