// Stand-in for IndustrialCraft 2's personal safe tile (another mod): keeps its owner's name, also in NBT.
package ic2.core.block.personal;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityPersonalChest extends TileEntity
{
	public String owner = "null";

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		this.owner = tag.func_74779_i("owner");
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		tag.func_74778_a("owner", this.owner);
	}
}
