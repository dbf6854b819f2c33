// Stand-in for Twilight Forest's loading (another mod): registers its creatures' names in EntityList.
package twilightforest;

import net.minecraft.entity.EntityList;
import twilightforest.entity.*;
import twilightforest.entity.passive.EntityTFDeer;

public class TwilightForestMod
{
	/**
	 * Unlike Twilight Forest itself, this only registers these eleven creatures' names.
	 */
	public static void load()
	{
		int id = 0;
		for (Class creature : new Class[] {EntityTFDeer.class, EntityTFNaga.class, EntityTFLich.class, EntityTFLichMinion.class, EntityTFLichBolt.class,
				EntityTFLichBomb.class, EntityTFHydra.class, EntityTFHydraHead.class, EntityTFHydraNeck.class, EntityTFHydraPart.class, EntityTFHydraMortar.class})
		{
			EntityList.func_75618_a(creature, "TwilightForest." + creature.getSimpleName().substring("EntityTF".length()), id++);
		}
	}
}
