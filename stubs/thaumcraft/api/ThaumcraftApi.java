// Stand-in for Thaumcraft's API registry (another mod): keeps the aspect tags registered per item id and metadata.
package thaumcraft.api;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThaumcraftApi
{
	private static final Map<List<Integer>, ObjectTags> objectTags = new HashMap<List<Integer>, ObjectTags>();

	public static void registerObjectTag(int id, int meta, ObjectTags tags)
	{
		objectTags.put(Arrays.asList(id, meta), tags);
	}

	public static ObjectTags getObjectTags(int id, int meta)
	{
		return objectTags.get(Arrays.asList(id, meta));
	}
}
