// Stand-in for Minecraft 1.5.2's Icon (host): a registered texture, as returned by IconRegister.
package net.minecraft.util;

public interface Icon
{
}
