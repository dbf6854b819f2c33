/*
 * Built like ItemPowerDrill: an ElectricTool and ISocketableTool with the same charge, transfer
 * and tier values, but its own block list and a lower field_77864_a. func_77659_a passes the
 * stack, world and player to SocketHelper.openSockets and returns the stack.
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

/** The IC2 power saw: an electric axe that also cuts webs, wool and pumpkins. */
public class ItemPowerSaw extends ElectricTool implements ISocketableTool
{
	public ItemPowerSaw(int id)
	{
		super(id, EnumToolMaterial.IRON, 50);
		this.maxCharge = 30000;
		this.transferLimit = 100;
		this.tier = 1;
		// This is 12.0F against the drill's 16.0F; the other charge fields are the drill's.
		this.field_77864_a = 12.0F;
		this.mineableBlocks.add(Block.field_71955_W);
		this.mineableBlocks.add(Block.field_72101_ab);
		this.mineableBlocks.add(Block.field_72061_ba);
		this.func_77655_b("powerSaw");
		this.func_77637_a(TabDart.instance);
	}

	/**
	 * Right-click opens the sockets.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		SocketHelper.openSockets(stack, world, player);
		// The stack is returned unchanged; SocketHelper.openSockets decides what the use does.
		return stack;
	}
}
