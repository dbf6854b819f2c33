// Stand-in for Minecraft 1.5.2's MobSpawnerBaseLogic (host): holds the name of the entity a spawner makes.
package net.minecraft.tileentity;

public class MobSpawnerBaseLogic
{
	private String entityId = "Pig";

	public String func_98276_e()
	{
		return this.entityId;
	}

	public void func_98272_a(String id)
	{
		this.entityId = id;
	}
}
