package bluedart.utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class SocketHelper
{
	public static NBTTagCompound getSocketCompound(ItemStack stack)
	{
		throw new UnsupportedOperationException("issue 4: upgrades given by the materials in a socketable item's sockets");
	}

	public static int[] getUpgradeAmount(EntityPlayer player, String name)
	{
		throw new UnsupportedOperationException("issue 4: upgrade amounts from what the player wears and holds");
	}

	public static boolean canPlayerFly(EntityPlayer player)
	{
		throw new UnsupportedOperationException("issue 4: flight upgrade check");
	}

	public static int getMaxFlight(EntityPlayer player)
	{
		throw new UnsupportedOperationException("issue 4: maximum flight from the player's upgrades");
	}
}
