// Stand-in for FML 5's EntityRegistry: a mod entity is entered in EntityList as "modid.name" with its mod-local id; natural spawns are not run, so addSpawn keeps nothing.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;

public class EntityRegistry
{
	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		Mod info = mod.getClass().getAnnotation(Mod.class);
		// The tracking arguments are ignored here, whereas FML uses them to sync the entity to
		// clients.
		EntityList.func_75618_a(entityClass, (info == null ? mod.getClass().getSimpleName() : info.modid()) + "." + name, id);
	}

	public static void addSpawn(Class<? extends Entity> entityClass, int weight, int min, int max, EnumCreatureType type)
	{
	}
}
