/*
 * Works like the force pack without colours or a size. func_77663_a keeps the stack tagged with an
 * ID through DartUtils.tagWithID. func_77659_a opens GUI 12 by that ID or, when sneaking, GUI 13
 * on the client. func_77628_j shows a stored "name" in place of the usual one, and validUpgrades
 * limits infusion to Craft and Force.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.api.IForceUpgradable;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * 16 filter entries in its "contents", each a stack tagged with a "mode" byte (1: taken into the
 * pack on pickup, 2: restocks and replaces); the Craft and Force upgrades act on the first 9.
 */
public class ItemMemberCard extends DartItem implements IForceUpgradable
{
	public ItemMemberCard(int id)
	{
		super(id);
		this.func_77625_d(1);
		this.setUnlocalizedName("memberCard");
	}

	@Override
	public int[] validUpgrades()
	{
		return new int[] {DartAPI.fum.CRAFT.getID(), DartAPI.fum.FORCE.getID()};
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		DartUtils.tagWithID(stack, world);
	}

	/**
	 * Opens the entries (GUI 12) on the server, or the rename screen (GUI 13) on the client when
	 * sneaking.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Sneaking comes first, even on an untagged card; without sneaking, nothing opens until
		// func_77663_a has tagged the stack.
		if (player.func_70093_af())
		{
			if (!Proxies.common.isSimulating(world))
			{
				player.openGui(DartCraft.instance, 13, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}
		}
		else if (stack.func_77942_o())
		{
			DartUtils.openByID(stack, world, player, 12);
		}
		return stack;
	}

	@Override
	public String func_77628_j(ItemStack stack)
	{
		String name = stack.func_77942_o() ? stack.func_77978_p().func_74779_i("name") : "";
		// A missing tag gives "", so the usual name shows.
		return name == null || name.equals("") ? super.func_77628_j(stack) : name;
	}
}
