// Stand-in for Minecraft 1.5.2's TextureStitched (host): the Icon that IconRegister hands out for a name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public class TextureStitched implements Icon
{
}
