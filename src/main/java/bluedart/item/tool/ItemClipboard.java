package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyCommon;
import bluedart.utils.UpgradeHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A 3 by 3 crafting grid kept in its "contents", found by its random "ID".
 */
public class ItemClipboard extends DartItem
{
	public ItemClipboard(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.setUnlocalizedName("clipboard");
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		if (!Proxies.common.isSimulating(world))
		{
			return;
		}
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		if (!stack.func_77978_p().func_74764_b("ID"))
		{
			stack.func_77978_p().func_74768_a("ID", ProxyCommon.rand.nextInt());
		}
	}

	/**
	 * Records the clipboard to open and opens GUI 0 on the server, as packet 39 does.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (stack.func_77942_o())
		{
			UpgradeHelper.getDartData(player).func_74768_a("toOpen", stack.func_77978_p().func_74762_e("ID"));
			if (Proxies.common.isSimulating(world))
			{
				player.openGui(DartCraft.instance, 0, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}
		}
		return stack;
	}
}
