// Stand-in for FML 5's FMLInitializationEvent: handed to a mod's @Init method.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
