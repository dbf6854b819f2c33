// Stand-in for FML 5's FMLPreInitializationEvent: handed to a mod's @PreInit method, with the configuration file FML suggests.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File suggestedConfigFile;

	public FMLPreInitializationEvent(File suggestedConfigFile)
	{
		this.suggestedConfigFile = suggestedConfigFile;
	}

	public File getSuggestedConfigurationFile()
	{
		return suggestedConfigFile;
	}
}
