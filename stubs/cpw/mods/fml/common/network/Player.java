// Stand-in for FML 5's Player: marks the player a packet came from or goes to (EntityPlayer implements it).
package cpw.mods.fml.common.network;

public interface Player
{
}
