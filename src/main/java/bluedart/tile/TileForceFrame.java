/*
 * Stores a facing and a colour as plain ints for its block. The setters only assign, with no range
 * checks, and both values persist through NBT under "facing" and "color".
 */
package bluedart.tile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileForceFrame extends TileEntity
{
	public int facing;
	public int color;

	public void setFacing(int facing)
	{
		this.facing = facing;
	}

	public void setColor(int color)
	{
		this.color = color;
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		this.facing = tag.func_74762_e("facing");
		this.color = tag.func_74762_e("color");
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		tag.func_74768_a("facing", this.facing);
		tag.func_74768_a("color", this.color);
	}
}
