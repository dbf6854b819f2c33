// Stand-in for Minecraft 1.5.2's EntityPlayerMP (host): a player on the server, whose death message goes to every player, and who breaks blocks through its ItemInWorldManager.
package net.minecraft.entity.player;

import net.minecraft.item.ItemInWorldManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public final ItemInWorldManager field_71134_c = new ItemInWorldManager(this);

	public EntityPlayerMP(MinecraftServer server, World world, String name)
	{
		super(world, name);
	}

	/**
	 * The inventory is not dropped here, unlike Minecraft, which drops it unless keepInventory is
	 * on.
	 */
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		String message = source.func_76360_b(this);
		for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
		{
			((EntityPlayer)player).func_70006_a(message);
		}
	}
}
