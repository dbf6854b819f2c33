// Stand-in for Minecraft 1.5.2's PathEntity (host): a path a navigator follows, passed along as a value.
package net.minecraft.pathfinding;

public class PathEntity
{
}
