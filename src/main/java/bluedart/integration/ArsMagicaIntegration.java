package bluedart.integration;

import net.minecraft.entity.player.EntityPlayer;

public class ArsMagicaIntegration
{
	public static boolean isHoldingBook(EntityPlayer player)
	{
		throw new UnsupportedOperationException("issue 9: isHoldingBook");
	}
}
