/*
 * Single-stack loot bag that is kept out of creative tabs and fills itself lazily. On each
 * inventory tick, an untagged stack gets a random loot tag, and any stack without one gets a
 * random "ID". Right-clicking stores that ID as "toOpen" in the player's "DartCraft" entity data
 * and, on the simulating side, opens GUI 14 so the open screen can match the bag. An empty dropped
 * bag is replaced by an EntityLootItem.
 */
package bluedart.item.tool;

import bluedart.DartCraft;
import bluedart.entity.EntityLootItem;
import bluedart.item.DartItem;
import bluedart.proxy.Proxies;
import bluedart.proxy.ProxyCommon;
import bluedart.utils.DartUtils;
import bluedart.utils.ItemInventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemLootBag extends DartItem
{

	/**
	 * Number of slots used when the stack's contents are read through ItemInventory.
	 */
	public static final int maxPackSize = 8;

	public ItemLootBag(int id)
	{
		super(id);
		this.func_77637_a(null);
		this.func_77625_d(1);
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.setUnlocalizedName("lootBag");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("Dartcraft:lootBag");
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld)
	{
		if (!stack.func_77942_o())
		{
			// rand.nextInt(3) + 1 passes 1, 2 or 3 to DartUtils.getRandomLootBag.
			stack.func_77982_d(DartUtils.getRandomLootBag(ProxyCommon.rand.nextInt(3) + 1));
		}
		if (!stack.func_77978_p().func_74764_b("ID"))
		{
			NBTTagCompound compound = stack.func_77978_p();
			// The ID is set once and then kept, since the key check skips stacks that already have
			// one.
			compound.func_74768_a("ID", ProxyCommon.rand.nextInt());
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (stack.func_77942_o())
		{

			NBTTagCompound dartTag = player.getEntityData().func_74775_l("DartCraft");
			// The ID is stored on both sides, but the GUI opens only while simulating.
			dartTag.func_74768_a("toOpen", stack.func_77978_p().func_74762_e("ID"));
			if (Proxies.common.isSimulating(world))
			{
				player.openGui(DartCraft.instance, 14, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}

		}
		return stack;
	}

	public boolean hasCustomEntity(ItemStack stack)
	{
		if (!stack.func_77942_o())
		{
			return false;
		}
		ItemInventory inv = new ItemInventory(maxPackSize, stack);
		// True only when every slot is free, so only an empty bag gets the custom entity and a
		// filled one drops normally.
		return inv.getFreeSlots() == inv.func_70302_i_();
	}

	public Entity createEntity(World world, Entity entity, ItemStack stack)
	{
		EntityLootItem item = new EntityLootItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, stack);
		// Copying the motion lets the replacement keep the velocity of the entity it replaces.
		item.field_70159_w = entity.field_70159_w;
		item.field_70181_x = entity.field_70181_x;
		item.field_70179_y = entity.field_70179_y;

		return item;
	}
}
