package bluedart.integration;

import net.minecraft.tileentity.TileEntity;

public class FactorizationIntegration
{
	/** Factorization's barrel tile class; null while it is not found. */
	public static Class barrel;

	public static void handleBarrelDrop(TileEntity tile)
	{
		throw new UnsupportedOperationException("issue 9: handleBarrelDrop");
	}
}
