// Stand-in for FML 5's Loader: answers which mod ids are loaded, from the ids the host was started with.
package cpw.mods.fml.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Loader
{
	private static final Set<String> loaded = new HashSet<String>();

	public static void setLoadedMods(Collection<String> modIds)
	{
		loaded.clear();
		loaded.addAll(modIds);
		// The other mods present load before DartCraft, making their items.
		if (isModLoaded("IC2"))
			ic2.core.Ic2Items.load();
		if (isModLoaded("Thaumcraft"))
			thaumcraft.api.ItemApi.load();
		if (isModLoaded("ThermalExpansion"))
			thermalexpansion.api.item.ItemRegistry.load();
		if (isModLoaded("Railcraft"))
			mods.railcraft.common.core.Railcraft.load();
		if (isModLoaded("Forestry"))
			forestry.core.Forestry.load();
		if (isModLoaded("IronChest"))
			cpw.mods.ironchest.IronChest.load();
		if (isModLoaded("TwilightForest"))
			twilightforest.TwilightForestMod.load();
		if (isModLoaded("factorization"))
			cpw.mods.fml.common.registry.GameRegistry.registerTileEntity(factorization.common.TileEntityBarrel.class, "factory_barrel");
	}

	public static boolean isModLoaded(String modId)
	{
		return loaded.contains(modId);
	}
}
