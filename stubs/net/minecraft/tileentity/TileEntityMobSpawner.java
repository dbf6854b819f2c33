// Stand-in for Minecraft 1.5.2's TileEntityMobSpawner (host): a tile whose spawner logic names the entity it spawns.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityMobSpawner extends TileEntity
{
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

	static
	{
		func_70306_a(TileEntityMobSpawner.class, "MobSpawner");
	}

	public MobSpawnerBaseLogic func_98049_a()
	{
		return this.logic;
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		// Only EntityId is read; Minecraft's spawner logic also loads its delays and counts.
		this.logic.func_98272_a(tag.func_74779_i("EntityId"));
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		tag.func_74778_a("EntityId", this.logic.func_98276_e());
	}
}
