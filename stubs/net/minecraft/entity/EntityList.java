// Stand-in for Minecraft 1.5.2's EntityList (host): maps entity names and numeric ids to classes and creates entities.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList
{
	private static final Map<String, Class<? extends Entity>> nameToClass = new HashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> classToName = new HashMap<Class<? extends Entity>, String>();
	private static final Map<Class<? extends Entity>, Integer> classToId = new HashMap<Class<? extends Entity>, Integer>();

	public static void func_75618_a(Class<? extends Entity> cls, String name, int id)
	{
		nameToClass.put(name, cls);
		classToName.put(cls, name);
		classToId.put(cls, id);
	}

	public static Entity func_75620_a(String name, World world)
	{
		Class<? extends Entity> cls = nameToClass.get(name);
		if (cls == null)
		{
			return null;
		}
		try
		{
			return cls.getConstructor(World.class).newInstance(world);
		}
		catch (ReflectiveOperationException e)
		{
			// A class that cannot be built throws here; Minecraft catches the error, prints it and
			// returns null.
			throw new RuntimeException("Cannot create entity " + name, e);
		}
	}

	public static Entity func_75615_a(NBTTagCompound tag, World world)
	{
		Entity entity = func_75620_a(tag.func_74779_i("id"), world);
		if (entity != null)
		{
			entity.func_70020_e(tag);
		}
		return entity;
	}

	public static String func_75621_b(Entity entity)
	{
		return classToName.get(entity.getClass());
	}

	public static int func_75619_a(Entity entity)
	{
		Integer id = classToId.get(entity.getClass());
		return id == null ? 0 : id;
	}

	static
	{
		// Only these seven types are registered, so every other name gives null; Minecraft
		// registers every entity type.
		func_75618_a(EntityCreeper.class, "Creeper", 50);
		func_75618_a(EntitySlime.class, "Slime", 55);
		func_75618_a(EntityEnderman.class, "Enderman", 58);
		func_75618_a(EntityBat.class, "Bat", 65);
		func_75618_a(EntitySheep.class, "Sheep", 91);
		func_75618_a(EntityCow.class, "Cow", 92);
		func_75618_a(EntityChicken.class, "Chicken", 93);
	}
}
