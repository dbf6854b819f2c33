// Stand-in for FML 5's TickType: the ticks a tick handler can ask for.
package cpw.mods.fml.common;

public enum TickType
{
	SERVER, CLIENT;
}
