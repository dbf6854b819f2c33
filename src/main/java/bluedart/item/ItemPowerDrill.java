/*
 * An ElectricTool that also implements ISocketableTool. The constructor sets its charge fields,
 * its tier, field_77864_a and three blocks in mineableBlocks. func_77659_a hands the stack, world
 * and player to SocketHelper.openSockets and returns the same stack.
 */
package bluedart.item;

import bluedart.api.ISocketableTool;
import bluedart.client.TabDart;
import bluedart.utils.SocketHelper;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The IC2 power drill: an electric pick for stone and ores. */
public class ItemPowerDrill extends ElectricTool implements ISocketableTool
{
	public ItemPowerDrill(int id)
	{
		super(id, EnumToolMaterial.IRON, 50);
		// The three charge fields match ItemPowerSaw; only field_77864_a (16 here, 12 there) and
		// the blocks added differ.
		this.maxCharge = 30000;
		this.transferLimit = 100;
		this.tier = 1;
		this.field_77864_a = 16.0F;
		this.mineableBlocks.add(Block.field_71981_t);
		this.mineableBlocks.add(Block.field_71978_w);
		this.mineableBlocks.add(Block.field_72068_bR);
		this.func_77655_b("powerDrill");
		this.func_77637_a(TabDart.instance);
	}

	/**
	 * Right-click opens the sockets.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		SocketHelper.openSockets(stack, world, player);
		// The held stack comes back as it is, so anything that changes comes from SocketHelper.
		return stack;
	}
}
