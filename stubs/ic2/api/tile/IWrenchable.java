// Stand-in for IndustrialCraft 2's wrenchable tile interface (another mod).
package ic2.api.tile;

public interface IWrenchable
{
	void setFacing(short facing);
}
