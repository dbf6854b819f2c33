// Stand-in for Minecraft 1.5.2's ModelBook (host): the enchanting-table book; draws nothing.
package net.minecraft.client.model;

public class ModelBook extends ModelBase
{
}
