/*
 * Wrench that implements BuildCraft's IToolWrench and acts only where Proxies.common.isSimulating
 * is true. Without sneaking it rotates: IC2 IWrenchable tiles get their facing set to the clicked
 * side, and other blocks go through rotateBlock. While sneaking it dismantles: blocks listed in
 * DartAPI.dismantleables, and mob spawners, drop as an item stack, and whitelisted tile entities
 * are packed into a tile box. The tile box holds the tile's saved NBT and its block stack, and the
 * block is removed afterwards. canWrench always returns true.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.api.DartAPI;
import bluedart.core.network.FXPacket;
import bluedart.integration.FactorizationIntegration;
import bluedart.item.DartItem;
import bluedart.item.ItemTileBox;
import bluedart.proxy.Proxies;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.utils.DartUtils;

import buildcraft.api.tools.IToolWrench;

import cpw.mods.fml.common.network.PacketDispatcher;

import ic2.api.tile.IWrenchable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeDirection;

public class ItemForceWrench extends DartItem implements IToolWrench
{
	public ItemForceWrench(int id)
	{
		super(id);
		func_77625_d(1);
		setUnlocalizedName("forceWrench");
	}

	@Override
	public boolean canWrench(EntityPlayer player, int x, int y, int z)
	{
		return true;
	}

	@Override
	public void wrenchUsed(EntityPlayer player, int x, int y, int z)
	{
		return;
	}

	@Override
	public boolean onItemUseFirst(ItemStack wrench, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// On the non-simulating side the wrench does nothing and reports that it was not used.
		if (!Proxies.common.isSimulating(world))
		{
			return false;
		}
		int blockID = world.func_72798_a(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		TileEntity tile = world.func_72796_p(x, y, z);
		// Sneaking selects dismantling; otherwise the click rotates.
		if (!player.func_70093_af())
		{
			if (tile instanceof IWrenchable)
			{
				IWrenchable wrenchable = (IWrenchable) tile;
				// A tile that refuses the new facing ends the click with no fallback to
				// rotateBlock.
				if (!wrenchable.wrenchCanSetFacing(player, side))
				{
					return false;
				}
				wrenchable.setFacing((short) side);
				return true;
			}
			else if (Block.field_71973_m[blockID].rotateBlock(world, x, y, z, ForgeDirection.getOrientation(side)))
			{
				player.func_71038_i();
				return true;
			}

			return false;
		}
		else
		{
			// An ID of zero or below has no block to dismantle or box.
			if (blockID <= 0)
			{
				return false;
			}
			Block block = Block.field_71973_m[blockID];
			boolean dismantle = DartAPI.dismantleables.contains(block);
			if (tile instanceof TileEntityMobSpawner)
			{
				TileEntityMobSpawner spawner = (TileEntityMobSpawner) tile;
				try
				{
					// the spawned entity's ID becomes the metadata of the dropped spawner
					meta = EntityList.func_75619_a(EntityList.func_75620_a(spawner.func_98049_a().func_98276_e(), tile.field_70331_k));
					dismantle = true;
				}
				catch (Exception e)
				{
					// On failure the original metadata and dismantle flag stand, so a spawner not
					// in the list falls through to the tile-box path.
					DartCraft.dartLog.info("Could not retrieve spawner.");
				}
			}
			if (dismantle)
			{
				// Dismantle order: sound, clear the block, drop one stack with the chosen
				// metadata, then send FX packet 21 to players within 20 blocks in the player's
				// dimension.
				world.func_72908_a(x, y, z, "bluedart.magic", 1.0F, DartUtils.randomPitch());
				world.func_94571_i(x, y, z);
				DartUtils.dropItem(new ItemStack(block, 1, meta), world, x, y, z);
				PacketDispatcher.sendPacketToAllAround(x, y, z, 20, player.field_71093_bK,
				new FXPacket(21, x, y, z).getPacket());
				return true;
			}
			if (tile != null)
			{
				// Only whitelisted tile classes can be boxed; anything else returns false
				// unchanged.
				if (DartAPI.isTileWhitelisted(tile.getClass()))
				{
					ItemStack boxStack = new ItemStack(DartItem.tileBox);
					NBTTagCompound comp = new NBTTagCompound();
					// The tile's state is written before anything is cleared, so the box holds the
					// full inventory under "tile", next to the block stack under "block".
					tile.func_70310_b(comp);
					boxStack.func_77982_d(new NBTTagCompound());
					boxStack.func_77978_p().func_74766_a("tile", comp);
					ItemStack blockStack = new ItemStack(blockID, 1, meta);
					boxStack.func_77978_p().func_74766_a("block", blockStack.func_77955_b(new NBTTagCompound()));
					// A TileEntityForceInfuser has its slots cleared from last to first, and every
					// other inventory from first to last.
					boolean reverse = tile instanceof TileEntityForceInfuser;
					if (tile instanceof IInventory)
					{
						IInventory inv = (IInventory) tile;

						for (int i = 0; i < inv.func_70302_i_(); i++)
						{
							ItemStack slotStack = inv.func_70301_a(i);
							// Any disallowed item or nested tile box aborts with a chat message
							// before the world is changed.
							if (!DartUtils.isAllowedInPack(slotStack) || slotStack != null && slotStack.func_77973_b() instanceof ItemTileBox)
							{
								player.func_70006_a("I'm sorry " + player.field_71092_bJ + ", but I can't let you do that.");
								return false;
							}
						}
						// clear the inventory so its contents are not dropped when the block is removed
						for (int i = reverse ? inv.func_70302_i_() - 1 : 0; reverse ? i >= 0 : i < inv.func_70302_i_(); i += reverse ? -1 : 1)
						{
							inv.func_70299_a(i, null);
						}
					}
					// Factorization barrels get their own drop handling before removal.
					if (FactorizationIntegration.barrel != null && tile.getClass().equals(FactorizationIntegration.barrel))
					{
						FactorizationIntegration.handleBarrelDrop(tile);
					}
					// The block and tile entity are removed only after the inventory is emptied,
					// so nothing spills in addition to the boxed copy.
					world.func_94571_i(x, y, z);
					world.func_72932_q(x, y, z);
					world.func_72908_a(x, y, z, "bluedart.magic", 1.0F, DartUtils.randomPitch());
					PacketDispatcher.sendPacketToAllAround(x, y, z, 20, player.field_71093_bK,
							new FXPacket(21, x, y, z).getPacket());
					DartUtils.dropInvincibleItem(boxStack, world, x, y, z);
					return true;
				}
			}
		}
		return false;
	}
}
