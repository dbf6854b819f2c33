// Stand-in for FML 5's FMLPostInitializationEvent: handed to a mod's @PostInit method.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
