/*
 * Builds the container on the server and the matching screen on the client for each numeric GUI
 * id, through FML's IGuiHandler. The two switch statements use the same ids, so a change to one
 * case needs the same change in the other. Item-backed GUIs find their stack in the first nine
 * inventory slots. The helper methods do this by matching a stack's "ID" against the "toOpen"
 * value kept in the player's "DartCraft" entity data, and they then remove "toOpen", so that value
 * has to be set before the GUI is opened. Block-backed GUIs look up the tile entity at x, y, z,
 * and an unknown id or a failed lookup yields null.
 */
package bluedart.handlers;

import bluedart.api.ISocketableTool;
import bluedart.gui.ContainerBelt;
import bluedart.gui.ContainerClipboard;
import bluedart.gui.ContainerEnderPack;
import bluedart.gui.ContainerForceEngine;
import bluedart.gui.ContainerForceInfuser;
import bluedart.gui.ContainerForcePack;
import bluedart.gui.ContainerFrame;
import bluedart.gui.ContainerLootBag;
import bluedart.gui.ContainerMemberCard;
import bluedart.gui.ContainerSocket;
import bluedart.gui.GuiBelt;
import bluedart.gui.GuiClipboard;
import bluedart.gui.GuiEnderPack;
import bluedart.gui.GuiEngine;
import bluedart.gui.GuiForceInfuser;
import bluedart.gui.GuiForcePack;
import bluedart.gui.GuiFortune;
import bluedart.gui.GuiFrame;
import bluedart.gui.GuiLootBag;
import bluedart.gui.GuiMemberCard;
import bluedart.gui.GuiRenameBelt;
import bluedart.gui.GuiRenameCard;
import bluedart.gui.GuiRenamePack;
import bluedart.gui.GuiRenameRod;
import bluedart.gui.GuiSocket;
import bluedart.item.ItemFortune;
import bluedart.item.tool.ItemClipboard;
import bluedart.item.tool.ItemForceBelt;
import bluedart.item.tool.ItemForcePack;
import bluedart.item.tool.ItemForceRod;
import bluedart.item.tool.ItemLootBag;
import bluedart.item.tool.ItemMemberCard;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.tile.TileForceFrame;
import bluedart.utils.ItemCraftingInventory;
import bluedart.utils.ItemInventory;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler
{
	/**
	 * Server side: returns the Container for the id, or null when the id has no container or its
	 * item or tile is not found. Each item lookup here consumes the player's "toOpen" value.
	 */
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		ItemStack pack;
		switch (id) {
		case 0:
			ItemStack clipboardItem = this.getClipboard(player);
			if (clipboardItem != null)
			{					
				// The clipboard gets a crafting-style inventory of 9 slots instead of an
				// ItemInventory.
				return new ContainerClipboard(player, new ItemCraftingInventory(9, clipboardItem));
			}
			break;
		case 1:
			pack = this.getForcePack(player);
			if (pack != null)
			{					
				// The slot count is read from the stack's own "size" value, so a pack's capacity
				// travels with the item; a pack storing 18 there gets an 18-slot inventory.
				return new ContainerForcePack(player, new ItemInventory(pack.func_77978_p().func_74762_e("size"), pack));
			}
			break;
		// Ids 2, 3, 8, 10 and 13 have no server container; the client builds their screens
		// straight from the held item.
		case 2 : 			
		{
			return null;
		}
		case 3 : 			
		{
			return null;
		}
		// The ender pack needs no item lookup, so this case builds its container without any
		// check.
		case 4:
		{
			return new ContainerEnderPack(player);
		}
		case 5 : 			
		{			
			// Tile-backed ids check both that a tile exists and that it has the expected class.
			// Opening id 5 at a block holding some other tile therefore gives null instead of a
			// cast failure.
			TileEntity tile = world.func_72796_p(x, y, z);
			if (tile!= null && tile instanceof TileEntityForceInfuser)
			{
				TileEntityForceInfuser infuser = (TileEntityForceInfuser)tile;
				return new ContainerForceInfuser(player.field_71071_by, infuser);
			}
			break;
		}
		case 6 : 			
		{			
			ItemStack iStack = this.getSocketable(player);
			if (iStack != null)
			{
				return new ContainerSocket(player, new ItemInventory(iStack.func_77978_p().func_74762_e("size"), iStack));
			}
			break;
		}
		case 7 : 			
		{
			TileEntity tile = world.func_72796_p(x, y, z);
			if (tile!= null && tile instanceof TileEntityForceEngine)
			{
				TileEntityForceEngine tileEngine = (TileEntityForceEngine)tile;
				return new ContainerForceEngine(player, tileEngine);
			}
			break;
		}
		case 8 : 			
		{			
			return null;
		}
		case 9 : 			
		{			
			// findBelt already returns a container or null, so its result is returned as is; the
			// client wraps the same result in GuiBelt.
			return this.findBelt(player);
		}
		case 10 : 			
		{			
			return null;
		}
		case 11 : 
		{
			TileEntity tile = world.func_72796_p(x, y, z);
			if (tile!= null && tile instanceof TileForceFrame)
			{
				TileForceFrame frame = (TileForceFrame)tile;
				return new ContainerFrame(player,frame);
			}
			break;
		}
		case 12:
			pack = this.getCard(player);
			if (pack != null)
			{					
				// Member cards use a fixed 16 slots instead of a stored "size" value.
				return new ContainerMemberCard(player, new ItemInventory(16, pack));
			}
			break;
		case 13:
			return null;
		case 14:
			pack = this.getLootBag(player);
			if (pack != null)
			{					
				return new ContainerLootBag(player, new ItemInventory(pack.func_77978_p().func_74762_e("size"), pack));
			}
			break;
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Client side: pairs each server container with its Gui by building the same container
		// again over a local inventory. Ids with no server container open a screen on the held
		// item.
		ItemStack itemHeld = player.func_71045_bC();
		ItemStack pack;
		switch (id) {
		case 0:
			ItemStack clipboardItem = this.getClipboard(player);
			if (clipboardItem != null)
			{					
				return new GuiClipboard(new ContainerClipboard(player, new ItemCraftingInventory(9, clipboardItem)));
			}
			break;
		case 1:
			pack = this.getForcePack(player);
			if (pack != null)
			{					
				return new GuiForcePack(new ContainerForcePack(player, new ItemInventory(pack.func_77978_p().func_74762_e("size"), pack)));
			}
			break;
		case 2 : 			
		{
			// The rename and fortune screens need a non-null held stack of the expected item
			// class; anything else falls through to break and null.
			if (itemHeld != null && itemHeld.func_77973_b() instanceof ItemForcePack)
			{				
				return new GuiRenamePack(player, itemHeld);
			}
			break;
		}
		case 3 : 			
		{
			if (itemHeld != null && itemHeld.func_77973_b() instanceof ItemFortune)
			{				
				return new GuiFortune(player, itemHeld);
			}
			break;
		}
		case 4:
			return new GuiEnderPack(new ContainerEnderPack(player));
		case 5 : 			
		{			
			TileEntity tile = world.func_72796_p(x, y, z);
			if (tile!= null && tile instanceof TileEntityForceInfuser)
			{
				TileEntityForceInfuser infuser = (TileEntityForceInfuser)tile;
				return new GuiForceInfuser(new ContainerForceInfuser(player.field_71071_by, infuser));
			}
			break;
		}
		case 6 : 			
		{			
			// The server finds the socketable tool through getSocketable and the "toOpen" match,
			// but this case uses the held item directly, so the tool must be in hand on the
			// client.
			if (itemHeld != null && itemHeld.func_77973_b() instanceof ISocketableTool && itemHeld.func_77942_o())
			{				
				return new GuiSocket(new ContainerSocket(player, new ItemInventory(itemHeld.func_77978_p().func_74762_e("size"), itemHeld)));
			}
			break;
		}
		case 7 : 			
		{
			TileEntity tile = world.func_72796_p(x, y, z);
			if (tile!= null && tile instanceof TileEntityForceEngine)
			{
				TileEntityForceEngine tileEngine = (TileEntityForceEngine)tile;
				return new GuiEngine(new ContainerForceEngine(player, tileEngine));
			}
			break;
		}
		case 8 : 			
		{			
			if (itemHeld != null && itemHeld.func_77973_b() instanceof ItemForceRod)
			{				
				return new GuiRenameRod(player, itemHeld);
			}
			break;
		}
		case 9 : 			
		{			
			// A null result, such as when two belts sit in the first nine slots, leaves no screen.
			ContainerBelt container = this.findBelt(player);
			{                        
				if (container != null)
					return new GuiBelt(container);
			}
			break;
		}
		case 10 : 			
		{			
			if (itemHeld != null && itemHeld.func_77973_b() instanceof ItemForceBelt)
			{				
				return new GuiRenameBelt(player, itemHeld);
			}
			break;
		}
		case 11 : 
		{
			TileEntity tile = world.func_72796_p(x, y, z);
			if (tile!= null && tile instanceof TileForceFrame)
			{
				TileForceFrame frame = (TileForceFrame)tile;
				return new GuiFrame(new ContainerFrame(player,frame));
			}
			break;
		}
		case 12:
			pack = this.getCard(player);
			if (pack != null)
			{					
				return new GuiMemberCard(new ContainerMemberCard(player, new ItemInventory(16, pack)));
			}
			break;
		case 13:
			if (itemHeld != null && itemHeld.func_77973_b() instanceof ItemMemberCard)
			{				
				return new GuiRenameCard(player, itemHeld);
			}
			break;
		case 14:
			pack = this.getLootBag(player);
			if (pack != null)
			{					
				return new GuiLootBag(new ContainerLootBag(player, new ItemInventory(pack.func_77978_p().func_74762_e("size"), pack)));
			}
			break;
		}
		return null;
	}

	/**
	 * Scans the first nine inventory slots for force belts that pass func_77942_o, and builds an
	 * eight-slot belt container over the only one found. More than one such belt aborts the scan:
	 * with belts in slots 2 and 5, the second raises foundCount to 2, the player is sent a message
	 * and null is returned. Finding no belt also gives null.
	 */
	private ContainerBelt findBelt(EntityPlayer player)
	{		
		int foundCount = 0;
		ItemStack beltHeld = null;
		for (int i = 0; i < 9; ++i)
		{
			ItemStack currentItem = player.field_71071_by.field_70462_a[i];
			if (currentItem != null && currentItem.func_77973_b() instanceof ItemForceBelt && currentItem.func_77942_o())
			{
				if (++foundCount > 1)
				{
					player.func_70006_a("Too many Force Belts on hotbar.");
					return null;
				}
				beltHeld = player.field_71071_by.field_70462_a[i];
			}
		}
		if (beltHeld != null)
			return new ContainerBelt(player, new ItemInventory(8, beltHeld));

		return null;

	}

	/**
	 * Returns the clipboard in the first nine slots whose "ID" equals "toOpen" in the player's
	 * "DartCraft" entity data, or null. A second matching stack is treated as a clash: its "ID" is
	 * removed, "toOpen" is removed and null is returned, so duplicate IDs open neither item.
	 */
	private ItemStack getClipboard(EntityPlayer player)
	{
		if (player.getEntityData() != null && player.getEntityData().func_74764_b("DartCraft"))
		{
			int indexFound = -1;
			NBTTagCompound tag = player.getEntityData().func_74775_l("DartCraft");
			ItemStack currentItem;
			if (tag != null)
			{
				// Only the first nine entries of the inventory array are searched; a matching item
				// in any later slot is not found.
				for (int i = 0; i < 9; ++i)
				{
					currentItem = player.field_71071_by.field_70462_a[i];
					if (currentItem != null)
					{
						if (currentItem.func_77973_b() instanceof ItemClipboard)
						{
							if (currentItem.func_77978_p().func_74762_e("ID") == tag.func_74762_e("toOpen"))
							{
								if (indexFound != -1)
								{
									// With matching stacks in slots 1 and 4, slot 4 loses its "ID"
									// here and nothing opens. On a later request with the same
									// value, only slot 1 would match.
									player.field_71071_by.field_70462_a[i].func_77978_p().func_82580_o("ID");
									tag.func_82580_o("toOpen");
									return null;
								}
								else 
									indexFound = i;
							}
						}
					}
				}
			}
			// Clearing here as well as in the clash branch means a search consumes "toOpen"
			// whether or not it found a match.
			tag.func_82580_o("toOpen");
			if (indexFound > -1)
			{
				return player.field_71071_by.field_70462_a[indexFound]; 
			}
			return null;
		}
		return null;
	}

	/**
	 * Same search as getClipboard, matching ItemForcePack stacks.
	 */
	private ItemStack getForcePack(EntityPlayer player)
	{
		if (player.getEntityData() != null && player.getEntityData().func_74764_b("DartCraft"))
		{
			int indexFound = -1;
			NBTTagCompound tag = player.getEntityData().func_74775_l("DartCraft");
			ItemStack currentItem;
			if (tag != null)
			{
				for (int i = 0; i < 9; ++i)
				{
					currentItem = player.field_71071_by.field_70462_a[i];
					if (currentItem != null)
					{
						if (currentItem.func_77973_b() instanceof ItemForcePack)
						{
							if (currentItem.func_77978_p().func_74762_e("ID") == tag.func_74762_e("toOpen"))
							{
								if (indexFound != -1)
								{
									player.field_71071_by.field_70462_a[i].func_77978_p().func_82580_o("ID");
									tag.func_82580_o("toOpen");
									return null;
								}
								else 
									indexFound = i;
							}
						}
					}
				}
			}
			tag.func_82580_o("toOpen");
			if (indexFound > -1)
			{
				return player.field_71071_by.field_70462_a[indexFound]; 
			}
			return null;
		}
		return null;
	}

	/**
	 * Same search as getClipboard, matching ItemMemberCard stacks.
	 */
	private ItemStack getCard(EntityPlayer player)
	{
		if (player.getEntityData() != null && player.getEntityData().func_74764_b("DartCraft"))
		{
			int indexFound = -1;
			NBTTagCompound tag = player.getEntityData().func_74775_l("DartCraft");
			ItemStack currentItem;
			if (tag != null)
			{
				for (int i = 0; i < 9; ++i)
				{
					currentItem = player.field_71071_by.field_70462_a[i];
					if (currentItem != null)
					{
						if (currentItem.func_77973_b() instanceof ItemMemberCard)
						{
							if (currentItem.func_77978_p().func_74762_e("ID") == tag.func_74762_e("toOpen"))
							{
								if (indexFound != -1)
								{
									player.field_71071_by.field_70462_a[i].func_77978_p().func_82580_o("ID");
									tag.func_82580_o("toOpen");
									return null;
								}
								else 
									indexFound = i;
							}
						}
					}
				}
			}
			tag.func_82580_o("toOpen");
			if (indexFound > -1)
			{
				return player.field_71071_by.field_70462_a[indexFound]; 
			}
			return null;
		}
		return null;
	}
	/**
	 * Same search as getClipboard, matching ItemLootBag stacks.
	 */
	private ItemStack getLootBag(EntityPlayer player)
	{
		if (player.getEntityData() != null && player.getEntityData().func_74764_b("DartCraft"))
		{
			int indexFound = -1;
			NBTTagCompound tag = player.getEntityData().func_74775_l("DartCraft");
			ItemStack currentItem;
			if (tag != null)
			{
				for (int i = 0; i < 9; ++i)
				{
					currentItem = player.field_71071_by.field_70462_a[i];
					if (currentItem != null)
					{
						if (currentItem.func_77973_b() instanceof ItemLootBag)
						{
							if (currentItem.func_77978_p().func_74762_e("ID") == tag.func_74762_e("toOpen"))
							{
								if (indexFound != -1)
								{
									player.field_71071_by.field_70462_a[i].func_77978_p().func_82580_o("ID");
									tag.func_82580_o("toOpen");
									return null;
								}
								else 
									indexFound = i;
							}
						}
					}
				}
			}
			tag.func_82580_o("toOpen");
			if (indexFound > -1)
			{
				return player.field_71071_by.field_70462_a[indexFound]; 
			}
			return null;
		}
		return null;
	}
	/**
	 * Same search as getClipboard, for ISocketableTool stacks that also pass func_77942_o before
	 * their "ID" is read.
	 */
	private ItemStack getSocketable(EntityPlayer player)
	{
		if (player.getEntityData() != null && player.getEntityData().func_74764_b("DartCraft"))
		{
			int indexFound = -1;
			NBTTagCompound tag = player.getEntityData().func_74775_l("DartCraft");
			ItemStack currentItem;
			if (tag != null)
			{
				for (int i = 0; i < 9; ++i)
				{
					currentItem = player.field_71071_by.field_70462_a[i];
					if (currentItem != null)
					{
						if (currentItem.func_77973_b() instanceof ISocketableTool && currentItem.func_77942_o())
						{
							if (currentItem.func_77978_p().func_74762_e("ID") == tag.func_74762_e("toOpen"))
							{
								if (indexFound != -1)
								{
									player.field_71071_by.field_70462_a[i].func_77978_p().func_82580_o("ID");
									tag.func_82580_o("toOpen");
									return null;
								}
								else 
									indexFound = i;
							}
						}
					}
				}
			}
			tag.func_82580_o("toOpen");
			if (indexFound > -1)
			{
				return player.field_71071_by.field_70462_a[indexFound]; 
			}
			return null;
		}
		return null;
	}	
}
