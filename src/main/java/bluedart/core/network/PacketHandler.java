/*
 * Decodes every custom-payload packet this mod exchanges and acts on it. The first byte picks a
 * case, and a packet class then reads the rest with readData. Some cases change server state: tile
 * entities, item NBT in the inventory, and flight fields on the player. Others spawn particles or
 * sounds. Cases 8, 25 and 43 relay a new FXPacket (types 15, 26 and 44) to nearby players, who
 * handle it in the same switch. Flight cases share the player's "DartCraft" entity-data compound,
 * and one catch block at the end absorbs every failure.
 */
package bluedart.core.network;

import bluedart.DartCraft;
import bluedart.core.Config;
import bluedart.gui.ContainerClipboard;
import bluedart.gui.ContainerForceInfuser;
import bluedart.gui.ContainerSocket;
import bluedart.item.DartItem;
import bluedart.item.ItemForceFlask;
import bluedart.item.tool.ItemClipboard;
import bluedart.item.tool.ItemForceBelt;
import bluedart.item.tool.ItemForcePack;
import bluedart.item.tool.ItemForceRod;
import bluedart.item.tool.ItemMemberCard;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyCommon;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.tile.TileEntityStairs;
import bluedart.tile.TileForceFrame;
import bluedart.utils.DartUtils;
import bluedart.utils.FXUtils;
import bluedart.utils.ItemInventory;
import bluedart.utils.SocketHelper;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;

/**
 * Keeps no fields: all state lives in locals, the sending player and the world, so one instance
 * can handle every packet.
 */
public class PacketHandler implements IPacketHandler {

	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player user)
	{
		EntityPlayer player = null;
		byte type = 0;
		// The payload must start with the type byte, followed by exactly the fields that the
		// chosen packet class's readData consumes, in that order.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.field_73629_c));
		try
		{
			type = in.readByte();
			// player stays null when user is not an EntityPlayer; cases that test for null then do
			// nothing.
			player = null;
			NBTTagCompound dartTag = null;
			
			if (user instanceof EntityPlayer)
			{
				player = (EntityPlayer)user;
			}
			
			// dartTag is looked up only when the "DartCraft" key already exists; cases 22 and 23
			// write their flight flags into this compound.
			if (player != null && player.getEntityData().func_74764_b("DartCraft"))
			{
				dartTag = player.getEntityData().func_74775_l("DartCraft");
			}
			
			switch (type)
			{
			// handleRename searches the whole inventory, while the belt and card renames (34, 41)
			// only search the first nine slots.
			case 1: // CHANGE NAME COLOR OF A PACK
				PacketRename rename = new PacketRename();
				rename.readData(in);
				handleRename(rename, player);
				break;
			// Cases 2 to 4 carry nothing after the type byte and act only when the container in
			// field_71070_bA is a ContainerClipboard; otherwise the packet is ignored.
			case 2:
				if (player != null && player.field_71070_bA != null && player.field_71070_bA instanceof ContainerClipboard)
					((ContainerClipboard)player.field_71070_bA).clearMatrix();
				break;
			case 3:
				if (player != null && player.field_71070_bA instanceof ContainerClipboard)
					((ContainerClipboard)player.field_71070_bA).doDistribute();
				break;
			case 4:
				if (player != null && player.field_71070_bA != null && player.field_71070_bA instanceof ContainerClipboard)
					((ContainerClipboard)player.field_71070_bA).balanceItems();
				break;
			// openTileGui opens no GUI: its only effect is starting an infuser, and only for a
			// player whose open container points at that same infuser.
			case 5: // trigger a tile's action
				PacketDimCoords coords = new PacketDimCoords();
				coords.readData(in);
				if (player != null)
				{
					openTileGui(coords, player);
				}
				break;
			// Cases 6, 17 and 27 make the same change effect and differ only in the last two
			// arguments: (1,32), (1,8) and (2,16).
			case 6: // FX Packet
				FXPacket change = new FXPacket();
				change.readData(in);
				FXUtils.makeChangeEffects(player.field_70170_p, change.x, change.y, change.z, 1, 32);
				break;
			case 7: // FX Ender Packet
				FXEnderPacket ender = new FXEnderPacket();
				ender.readData(in);
				FXUtils.makeEnderEffects(player, ender.x, ender.y, ender.z, ender.prevX, ender.prevY, ender.prevZ, 128, false);
				break;
			// wingFX plays the sound where the packet is handled and relays type 15 to players
			// within 30 of the point; case 15 then draws the wing particles.
			case 8: // FX Wing Packet
				FXPacket wing = new FXPacket();
				wing.readData(in);
				wingFX(player, wing);
				break;
			// Clears field_70143_R only while wings are enabled and the player can fly; cases 22
			// and 23 also zero it.
			case 10: // Fall distance reset
				if (player != null && Config.wingEnabled && SocketHelper.canPlayerFly(player))
					player.field_70143_R = 0f;
				break;
			case 14:
				TreeFXPacket fell = new TreeFXPacket();
				fell.readData(in);
				// Draws one effect per block of height, stacking up from y: height 3 at y=64 gives
				// effects at 64, 65 and 66.
				for (int i = 0; i < fell.height; i++)
				{
					FXUtils.makeChangeEffects(player.field_70170_p, (float) fell.x, (float) (fell.y + i), (float) fell.z, 1, 16);
				}
				break;
			case 15: // FX Wing Packet
				FXPacket wing2 = new FXPacket();
				wing2.readData(in);
				FXUtils.makeWingEffects(player.field_70170_p, wing2.x, wing2.y, wing2.z, 16);
				break;
			case 16: // FX flame
				FXPacket firePack = new FXPacket();
				firePack.readData(in);
				FXUtils.spawnFlameFX(player.field_70170_p, (int) firePack.x, (int) firePack.y, (int) firePack.z);
				break;
			case 17: // FX Break Burst
				FXPacket breakPack = new FXPacket();
				breakPack.readData(in);
				FXUtils.makeChangeEffects(player.field_70170_p, (float) breakPack.x, (float) breakPack.y, (float) breakPack.z, 1, 8);
				break;
			case 18: // Remove socket slot
				PacketInt intPacket = new PacketInt();
				intPacket.readData(in);
				if (player != null && player.field_71070_bA instanceof ContainerSocket)
				{
					((ContainerSocket)player.field_71070_bA).removeSlot(intPacket.intVal);
				}
				break;
			case 19: // shiny FX Packet
				FXPacket flyPack = new FXPacket();
				flyPack.readData(in);
				FXUtils.makeShiny(player.field_70170_p, flyPack.x, flyPack.y, flyPack.z, 0, 0xffff00, 3, false);
				break;
			case 20: // shiny FX Packet
				FXPacket disPack = new FXPacket();
				disPack.readData(in);
				FXUtils.makeShiny(player.field_70170_p, disPack.x, disPack.y, disPack.z, 2, 0xffff00, 32, true);
				break;
			case 21: // shiny FX Packet
				FXPacket disPack2 = new FXPacket();
				disPack2.readData(in);
				FXUtils.makeShiny(player.field_70170_p, disPack2.x, disPack2.y, disPack2.z, 2, 0xffff00, 32, false);
				break;
			// Saves the previous field_75101_c as "wasFlying" before both flags are forced true,
			// so the earlier value stays in the compound.
			case 22: // start flying
				if (!Config.wingEnabled || !SocketHelper.canPlayerFly(player))
					break;
				dartTag.func_74757_a("wasFlying", player.field_71075_bZ.field_75101_c);
				dartTag.func_74757_a("isFlying", true);
				player.field_71075_bZ.field_75101_c = true;
				player.field_71075_bZ.field_75100_b = true;
				player.field_70143_R = 0f;
				break;
			// Has no config or ability check and never reads "wasFlying": both flags go false
			// whatever they were before case 22.
			case 23: // stop flying
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75100_b = false;
				dartTag.func_74757_a("isFlying", false);
				player.field_70143_R = 0f;
				break;
			case 24: // empty meter
				player.field_70170_p.func_72956_a(player, "bluedart.meterEmpty", 1, DartUtils.randomPitch());
				break;
			// Receives a position and relays it as type 26, which case 26 turns into flight
			// particles according to Config.flightParticles.
			case 25: // fly FX Packet
				FXPacket flyPack1 = new FXPacket();
				flyPack1.readData(in);
				flyFX(player, flyPack1);
				break;
			case 26: // fly FX Packet
				FXPacket flyPack2 = new FXPacket();
				flyPack2.readData(in);
				showFlightParticles(player, flyPack2);
				break;
			case 27:
				FXPacket change2 = new FXPacket();
				change2.readData(in);
				FXUtils.makeChangeEffects(player.field_70170_p, change2.x, change2.y, change2.z, 2, 16);
				break;
			case 28:
				EnginePacket enginePack = new EnginePacket();
				enginePack.readData(in);
				handleEnginePacket(player, enginePack);
				break;
			case 29:
				PacketInfuser infuserPack = new PacketInfuser();
				infuserPack.readData(in);
				handleInfuserPacket(player,infuserPack);
				break;
			// Both stair cases look up the tile in the player's current world at the packet's
			// position; dimID is only passed on to receiveUpdate.
			case 30: // stair sync
				PacketDimCoords stairPacket = new PacketDimCoords();
				stairPacket.readData(in);
				handleStairPacket(player, stairPacket);
				break;
			case 31:
				PacketDimCoords stairRequest = new PacketDimCoords();
				stairRequest.readData(in);
				handleStairUpdateRequest(player, stairRequest);
				break;
			case 32: // Rename rod
				PacketRenameRod rodPack = new PacketRenameRod();
				rodPack.readData(in);
				handleRenameRod(player, rodPack);
				break;
			case 33: // Use rod from belt
				PacketBelt beltPack = new PacketBelt();
				beltPack.readData(in);
				handleUseRod(player, beltPack);
				break;
			case 34: // CHANGE NAME COLOR OF A BELT
				PacketRename renameBelt = new PacketRename();
				renameBelt.readData(in);
				handleRenameBelt(player, renameBelt);
				break;
			case 35: // FRAME COLOR/FACING UPDATE
				FramePacket framePack = new FramePacket();
				framePack.readData(in);
				handleFrameUpdate(player, framePack);
				break;
			// Replies only to the sender with the frame's current facing and color as a
			// FramePacket.
			case 36: // Coordinates packet
				PacketCoords frameTrigger = new PacketCoords();
				frameTrigger.readData(in);
				handleFrameTrigger(player, frameTrigger);
				break;
			// Cases 37 and 38 open GUI ids 9 and 4 at the player's position with each coordinate
			// cast (truncated) to int.
			case 37:	// Open GUI 9
				player.openGui(DartCraft.instance, 9, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 38:	// Open GUI 4
				player.openGui(DartCraft.instance, 4, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
				break;
			case 39:	// Open Clipboard
				PacketInt clipID = new PacketInt();
				clipID.readData(in);
				openClipboard(player, clipID.intVal);
				break;
			// Client-only drawing: val1 selects a block from Block.field_71973_m and val2 is
			// passed on to addBlockDestroyEffects.
			case 40:
				PacketDualInt massBreak = new PacketDualInt();
				massBreak.readData(in);
				renderBreak(player, massBreak);
				break;
			case 41:
                PacketRename renameCard = new PacketRename();
                renameCard.readData(in);
                handleRenameCard(player, renameCard);
                break;
			case 42: // shiny FX Packet
				FXPacket disPack3 = new FXPacket();
				disPack3.readData(in);
				FXUtils.makeShiny(player.field_70170_p, disPack3.x, disPack3.y, disPack3.z, 2, FXUtils.randomParticleColor(), 2, false);
				break;
			// The sound plays here only when the player's dimension equals intVal, but the type 44
			// relay goes to everyone within 20 in dimension intVal either way.
			case 43: // skate sound, relayed as skate FX
				PacketLocation skatePack = new PacketLocation();
				skatePack.readData(in);
				if (player.field_71093_bK == skatePack.intVal)
				{
					player.field_70170_p.func_72908_a(skatePack.posX, skatePack.posY, skatePack.posZ, "bluedart.skate", 0.5f, DartUtils.randomPitch());				
				}
				PacketDispatcher.sendPacketToAllAround(skatePack.posX, skatePack.posY, skatePack.posZ, 20, skatePack.intVal, new FXPacket(44,skatePack.posX, skatePack.posY, skatePack.posZ).getPacket());
				break;
			case 44: // skate FX Packet
				FXPacket skatePack2 = new FXPacket();
				skatePack2.readData(in);
				handleSkatePacket(player, skatePack2);
				break;
			}


		} catch (Exception e)
		{
			e.printStackTrace();
		}


	}

	/**
	 * Checks every slot up to func_70302_i_ and renames the first ForcePack whose "ID" tag
	 * matches. Because of the break, when IDs repeat only the first stack changes. The color goes
	 * through func_77964_b and the name is stored under "name".
	 */
	private void handleRename(PacketRename rename, EntityPlayer player)
	{
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack tempStack = player.field_71071_by.func_70301_a(i);
			if (tempStack != null &&
					tempStack.func_77973_b() instanceof ItemForcePack &&
					tempStack.func_77942_o() && 
					tempStack.func_77978_p().func_74764_b("ID"))
			{
				int check = tempStack.func_77978_p().func_74762_e("ID");
				if (check == rename.packID)
				{
					tempStack.func_77964_b(rename.color);
					NBTTagCompound comp = tempStack.func_77978_p();

					comp.func_74778_a("name", rename.name);
					break;
				}
			}
		}
	}

	/**
	 * Only the first nine slots of field_70462_a are searched, and the first belt with a matching
	 * "ID" gets the color and name.
	 */
	private void handleRenameBelt(EntityPlayer player, PacketRename pack)
	{
		for (int i = 0; i < 9; i++)
		{
			ItemStack tempStack = player.field_71071_by.field_70462_a[i];
			if (tempStack != null &&
					tempStack.func_77973_b() instanceof ItemForceBelt &&
					tempStack.func_77978_p().func_74762_e("ID") == pack.packID)
			{
				tempStack.func_77964_b(pack.color);
				NBTTagCompound comp = tempStack.func_77978_p();

				comp.func_74778_a("name", pack.name);
				break;
			}
		}
	}

	/**
	 * Only responds to packet id 6 and spawns 32 "cloud" particles. Each axis is offset by 0 to 1
	 * from the packet point. Each velocity is (nextFloat*2-1)*0.25, so it lies in [-0.25, 0.25):
	 * nextFloat 0.9 gives 0.2.
	 */
	@SuppressWarnings("unused")
	private void makeEffects(FXPacket packet, EntityPlayer player)
	{
		if (packet.id == 6)
		{
			float modifier = 1.0f;
			float velModifier = 0.25f;
			int particles = 32;

			for (int i = 0; i < particles; i++)
			{
				float x = (float) (packet.x + ProxyCommon.rand.nextFloat() * modifier);
				float y = (float) (packet.y + ProxyCommon.rand.nextFloat() * modifier);
				float z = (float) (packet.z + ProxyCommon.rand.nextFloat() * modifier);

				float velX = (ProxyCommon.rand.nextFloat() * 2 - 1) * velModifier;
				float velY = (ProxyCommon.rand.nextFloat() * 2 - 1) * velModifier;
				float velZ = (ProxyCommon.rand.nextFloat() * 2 - 1) * velModifier;
				player.field_70170_p.func_72869_a("cloud", x, y, z, velX, velY, velZ);
			}
		}
	}

	private void openTileGui(PacketDimCoords packet, EntityPlayer player)
	{
		// The world comes from the server by packet.dimID, not from the player, so the infuser can
		// be in another dimension; a missing world or tile ends the call quietly.
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		WorldServer world = server.func_71218_a(packet.dimID);
		if (world == null) return;
		TileEntity tile = world.func_72796_p(packet.posX, packet.posY, packet.posZ);
		if (tile == null) return;

		// Only the player who has this infuser's screen open may start it.
		if (tile instanceof TileEntityForceInfuser && player.field_71070_bA instanceof ContainerForceInfuser && ((ContainerForceInfuser)player.field_71070_bA).infuser == tile)
		{
			TileEntityForceInfuser infuser = (TileEntityForceInfuser)tile;
			infuser.go();
		}
	}

	private void wingFX(EntityPlayer player, FXPacket loc)
	{
		// The sound plays at the packet point in the handling side's world before the particle
		// relay goes out.
		player.field_70170_p.func_72908_a(loc.x, loc.y, loc.z, "bluedart.fly", 1.0F, DartUtils.randomPitch());
		PacketDispatcher.sendPacketToAllAround(loc.x, loc.y, loc.z, 30, player.field_71093_bK, new FXPacket(15, loc.x, loc.y, loc.z).getPacket());
	}

	private void flyFX(EntityPlayer player, FXPacket loc)
	{
		PacketDispatcher.sendPacketToAllAround(loc.x, loc.y, loc.z, 30, player.field_71093_bK, new FXPacket(26, loc.x, loc.y, loc.z).getPacket());
	}

	private void showFlightParticles(EntityPlayer player, FXPacket loc)
	{
		if (player == null) return;

		// Mode 0 never draws. Mode 1 skips the local client player's own flight and also returns
		// when no client or client player exists. Mode 2 skips players whose field_75098_d is
		// true, then falls through to draw. Any other value always draws.
		switch (Config.flightParticles)
		{
		case 0: return;
		case 1:
			if (Proxies.common.getClientInstance() == null ||
			Proxies.common.getClientInstance().field_71439_g == null)
				return;
			if (player == Proxies.common.getClientInstance().field_71439_g)
				return;
			break;
		case 2: if (player.field_71075_bZ.field_75098_d) return;
		default: break;
		}
		// Lowers y by field_70131_O so the particles appear below the reported position.
		FXUtils.makeShiny(player.field_70170_p, loc.x, loc.y - player.field_70131_O, loc.z, 0, 0xffff00, 3, false);
	}

	/**
	 * Pass incoming packet to the specified engine
	 * @param player Player that sent packet
	 * @param packet Packet to pass to engine
	 */
	private void handleEnginePacket(EntityPlayer player, EnginePacket packet)
	{
		if(player == null || player.field_70170_p == null) {
			return;
		}
		// The world comes from the player and the position from the packet, so an engine in
		// another dimension is never reached.
		TileEntity tile = player.field_70170_p.func_72796_p(packet.posX, packet.posY, packet.posZ);
		if(tile != null && tile instanceof TileEntityForceEngine) {
			TileEntityForceEngine engine = (TileEntityForceEngine)tile;
			engine.handlePacket(packet);
		}
	}

	private void handleInfuserPacket(EntityPlayer player, PacketInfuser packet)
	{
		if(player == null || player.field_70170_p == null) {
			return;
		}
		TileEntity tile = player.field_70170_p.func_72796_p(packet.posX, packet.posY, packet.posZ);
		if(tile != null && tile instanceof TileEntityForceInfuser) {
			TileEntityForceInfuser infuser = (TileEntityForceInfuser)tile;
			infuser.handlePacket(packet);
		}
	}

	private void handleStairPacket(EntityPlayer player, PacketDimCoords packet)
	{
		TileEntity tile = player.field_70170_p.func_72796_p(packet.posX, packet.posY, packet.posZ);
		if(tile instanceof TileEntityStairs) {
			TileEntityStairs stairs = (TileEntityStairs)tile;
			stairs.receiveUpdate(player, packet.dimID);
		}	
	}

	private void handleStairUpdateRequest(EntityPlayer player, PacketDimCoords packet)
	{
		TileEntity tile = player.field_70170_p.func_72796_p(packet.posX, packet.posY, packet.posZ);
		if(tile instanceof TileEntityStairs) {
			TileEntityStairs stairs = (TileEntityStairs)tile;
			stairs.sendUpdate();
		}	
	}

	/**
	 *  Packet to handle ender rod renaming
	 * @param player Player who sent packet
	 * @param pack Packet containing renaming information for ender rod
	 */
	private void handleRenameRod(EntityPlayer player, PacketRenameRod pack)
	{
		if (player == null || pack == null) return;

		ItemStack rod = player.func_71045_bC();
		if (rod == null || !(rod.func_77973_b() instanceof ItemForceRod)) return;
		
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(rod);
		// Without the "Ender" upgrade the packet changes nothing. justName keeps the stored dim
		// and coordinates and only replaces "name"; otherwise it also sets the destination and
		// marks "init" true.
		if (upgrades.func_74764_b("Ender"))
		{
			NBTTagCompound enderComp = rod.func_77978_p();
			
			if (!pack.justName)
			{
				enderComp.func_74768_a("dim", pack.dimID);
				enderComp.func_74780_a("x", pack.posX);
				enderComp.func_74780_a("y", pack.posY);
				enderComp.func_74780_a("z", pack.posZ);
				enderComp.func_74757_a("init", true);
			}
			enderComp.func_74778_a("name", pack.name);
		}
	}

	/**
	 * Handle a belt packet from client
	 * @param player Player that sent packet
	 * @param beltPack PacketBelt containing data from player
	 */
	private void handleUseRod(EntityPlayer player, PacketBelt beltPack)
	{
		if (player == null) return;
		ItemStack belt = null;
		// Finds the belt in the first nine slots by its "ID"; if none matches, nothing happens.
		for (int i = 0; i < 9; i++)
		{
			ItemStack tempStack = player.field_71071_by.field_70462_a[i];
			if (tempStack != null &&
					tempStack.func_77973_b() instanceof ItemForceBelt &&
					tempStack.func_77978_p().func_74762_e("ID") == beltPack.beltID)
			{
				belt = tempStack;
				break;
			}
		}
		if (belt == null) return;

		// The rod at beltPack.index is used straight out of the belt's 8-slot ItemInventory, so
		// its changes land in that inventory.
		ItemInventory inv = new ItemInventory(8, belt);
		ItemStack rod = inv.func_70301_a(beltPack.index);
		
		if (rod == null || !(rod.func_77973_b() instanceof ItemForceRod)) return;
		// shouldBreak and prevDamage are taken before the use call. A rod whose func_77960_j
		// already equals func_77958_k is used one last time and then removed below.
		boolean shouldBreak = rod.func_77960_j() == rod.func_77958_k();
		int prevDamage = rod.func_77960_j();
		rod.func_77973_b().func_77659_a(rod, player.field_70170_p, player);
		
		NBTTagCompound upgrades = UpgradeHelper.getUpgradeCompound(rod);
		// With "Holding", if the use changed the rod's func_77960_j, one item is taken from the
		// first ForceFlask stack in the belt.
		if (rod != null && upgrades.func_74764_b("Holding") && rod.func_77960_j() != prevDamage)
		{
			for (int i = 0; i < inv.func_70302_i_(); i++)
			{
				ItemStack tempStack = inv.func_70301_a(i);
				if (tempStack != null && tempStack.func_77973_b() instanceof ItemForceFlask)
				{
					inv.func_70298_a(i, 1);
					break;
				}
			}
		}
		
		// A breaking rod clears its slot, drops one force shard at the player and plays the break
		// sound.
		if (shouldBreak) {
			inv.func_70299_a(beltPack.index, null);
			DartUtils.dropItem(new ItemStack(DartItem.forceShard), player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v);
			player.field_70170_p.func_72956_a(player, "random.break", 1, DartUtils.randomPitch());
		}
		
		// Called last, after the rod, the flask and the slot have all changed in inv.
		inv.onGuiSaved(player);
	}

	private void handleFrameTrigger(EntityPlayer player, PacketCoords pack)
	{
		TileEntity te = player.field_70170_p.func_72796_p(pack.posX, pack.posY, pack.posZ);
		// A missing tile or a non-frame tile ends the call without a reply.
		if (te == null || !(te instanceof TileForceFrame)) return;
		TileForceFrame frame = (TileForceFrame)te;

		PacketDispatcher.sendPacketToPlayer(new FramePacket(pack.posX,pack.posY,pack.posZ,frame.facing,frame.color).getPacket(), player);
	}

	private void handleFrameUpdate(EntityPlayer player, FramePacket pack)
	{
		TileEntity te = player.field_70170_p.func_72796_p(pack.posX, pack.posY, pack.posZ);
		if (te == null || !(te instanceof TileForceFrame)) return;
		TileForceFrame frame = (TileForceFrame)te;

		// Applies the facing and color sent by the client, then logs both values to standard
		// output.
		frame.setFacing(pack.facing);
		frame.setColor(pack.color);
		System.out.println("Set facing: " + pack.facing + " Set Color: " + pack.color);
	}

	private void openClipboard(EntityPlayer player, int id)
	{
		// Searches the first nine slots for a clipboard stack that has a tag and a matching "ID".
		for (int i = 0; i < 9; i++)
		{
			ItemStack tempStack = player.field_71071_by.field_70462_a[i];
			if (tempStack != null &&
					tempStack.func_77973_b() instanceof ItemClipboard &&
					tempStack.func_77942_o() &&
					tempStack.func_77978_p().func_74762_e("ID") == id)
			{
				// The id is written under "toOpen" before openGui, so it is already in the
				// DartCraft compound when GUI 0 opens.
				player.getEntityData().func_74775_l("DartCraft").func_74768_a("toOpen", id);
				player.openGui(DartCraft.instance, 0, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
				break;
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	private void renderBreak(EntityPlayer player, PacketDualInt pack)
	{
		// Only the upper bound of val1 is checked before indexing Block.field_71973_m.
		if (pack.val1 < Block.field_71973_m.length)
		{
			Block block = Block.field_71973_m[pack.val1];
			block.addBlockDestroyEffects(
					player.field_70170_p,
					pack.posX, pack.posY, pack.posZ,
					pack.val2,
					Proxies.common.getClientInstance().field_71452_i	
			);	
		}
	}
	
    /**
     * Same hotbar search as the belt rename, but a member card gets only its "name" and no color
     * change.
     */
    private void handleRenameCard(EntityPlayer player, PacketRename pack)
    {
        for (int i = 0; i < 9; i++)
        {
            ItemStack tempStack = player.field_71071_by.field_70462_a[i];
            if (tempStack != null &&
                    tempStack.func_77973_b() instanceof ItemMemberCard &&
                    tempStack.func_77978_p().func_74762_e("ID") == pack.packID)
            {

                NBTTagCompound comp = tempStack.func_77978_p();

                comp.func_74778_a("name", pack.name);
                break;
            }
        }
    }
    
	/**
	 * Handle a skate packet from client
	 * @param player Player that sent packet
	 * @param pack FXPacket containing data from player
	 */
	private void handleSkatePacket(EntityPlayer player, FXPacket pack)
	{
		// Draws skate effects with a count argument of 8 at the relayed point in the handler's
		// world.
		FXUtils.makeSkateEffects(player.field_70170_p, pack.x, pack.y, pack.z,8);
	}
}
