// Stand-in for Minecraft 1.5.2's ModelCow (host): the cow model; draws nothing.
package net.minecraft.client.model;

public class ModelCow extends ModelBase
{
}
