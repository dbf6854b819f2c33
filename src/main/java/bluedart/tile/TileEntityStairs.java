/*
 * Keeps one int, dimID, for a block and keeps client and server copies in step. sendUpdate sends
 * the value out. receiveUpdate stores a value that arrives and, on the server, sends it on again.
 * The value is also saved in NBT under "dimID".
 */
package bluedart.tile;

import bluedart.core.network.PacketDimCoords;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Its state is the value packet 30 carries. A client-side tile asks the server for it (packet 31)
 * on its first tick.
 */
public class TileEntityStairs extends TileEntity
{
	public int dimID;
	/**
	 * Set before the request goes out, so later ticks send nothing. It is not saved, so a newly
	 * loaded client tile asks again.
	 */
	private boolean asked;

	/**
	 * Sends this tile's state to the players around (packet 30); from a client world, to the server.
	 */
	public void sendUpdate()
	{
		PacketDimCoords packet = new PacketDimCoords(30, this.field_70329_l, this.field_70330_m, this.field_70327_n, this.dimID);
		if (this.field_70331_k.field_72995_K)
		{
			PacketDispatcher.sendPacketToServer(packet.getPacket());
		}
		else
		{
			// Players within 64 blocks of the block's centre, in the tile's dimension, receive it.
			PacketDispatcher.sendPacketToAllAround(this.field_70329_l + 0.5, this.field_70330_m + 0.5, this.field_70327_n + 0.5, 64, this.field_70331_k.field_73011_w.field_76574_g, packet.getPacket());
		}
	}

	/**
	 * Takes what a player's packet 30 carried; on the server it is passed on to the players around.
	 */
	public void receiveUpdate(EntityPlayer player, int dimID)
	{
		this.dimID = dimID;
		if (!player.field_70170_p.field_72995_K)
		{
			// Because the server sends the value on, one client's change reaches every nearby
			// client, the sender included.
			this.sendUpdate();
		}
	}

	@Override
	public void func_70307_a(NBTTagCompound tag)
	{
		super.func_70307_a(tag);
		this.dimID = tag.func_74762_e("dimID");
	}

	@Override
	public void func_70310_b(NBTTagCompound tag)
	{
		super.func_70310_b(tag);
		tag.func_74768_a("dimID", this.dimID);
	}

	@Override
	public void func_70316_g()
	{
		if (this.field_70331_k.field_72995_K && !this.asked)
		{
			this.asked = true;
			PacketDispatcher.sendPacketToServer(new PacketDimCoords(31, this.field_70329_l, this.field_70330_m, this.field_70327_n, this.dimID).getPacket());
		}
	}
}
