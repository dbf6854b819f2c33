// Stand-in for Thaumcraft's aspect list (another mod): a map of aspect to amount.
package thaumcraft.api;

import java.util.EnumMap;
import java.util.Map;

public class ObjectTags
{
	public final Map<EnumTag, Integer> tags = new EnumMap<EnumTag, Integer>(EnumTag.class);

	public ObjectTags add(EnumTag tag, int amount)
	{
		this.tags.put(tag, this.getAmount(tag) + amount);
		return this;
	}

	public int getAmount(EnumTag tag)
	{
		Integer amount = this.tags.get(tag);
		return amount == null ? 0 : amount;
	}
}
