/*
 * CHANNEL names the channel DartPacket writes on; every texture path but BOOK_MODEL_PNG is built
 * on the TEXTURES prefix.
 */
package bluedart.core;

public class Constants
{
	public static final String CHANNEL = "DartCraft";
	public static final String TEXTURES = "/mods/Dartcraft/textures/";
	public static final String WING_PNG = TEXTURES + "gui/wingMeter.png";
	public static final String ENGINE_PNG = TEXTURES + "models/forceEngine.png";
	public static final String INFUSER_MODEL_PNG = TEXTURES + "models/forceInfuser.png";
	public static final String BOOK_MODEL_PNG = "/item/book.png";
}
