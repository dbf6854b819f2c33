/*
 * Defines the four Force armour pieces on one shared armour material. Each piece gets its name and
 * icon from NAMES by armour type. Every inventory tick the stack is tagged through
 * DartUtils.tagWithID, and right-clicking opens its sockets through SocketHelper.
 */
package bluedart.item;

import bluedart.api.ISocketableTool;
import bluedart.client.TabDart;
import bluedart.utils.DartUtils;
import bluedart.utils.SocketHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumHelper;

/**
 * The Force armour pieces: armour type 0 cap, 1 tunic, 2 pants, 3 boots. Their upgrades come from
 * the materials in their sockets, opened by right-clicking the piece.
 */
public class ItemForceArmor extends ItemArmor implements ISocketableTool
{
	/**
	 * Indexed by armour type, so only types 0 to 3 are valid.
	 */
	public static final String[] NAMES = { "forceCap", "forceTunic", "forcePants", "forceBoots" };

	/**
	 * Durability factor 15, reductions 2, 6, 5, 2 from head to feet, enchantability 50.
	 */
	public static EnumArmorMaterial material = EnumHelper.addArmorMaterial("FORCE", 15, new int[] {2, 6, 5, 2}, 50);

	private final String name;

	public ItemForceArmor(int id, int armorType)
	{
		// Render index 0 is passed for every piece.
		super(id, material, 0, armorType);
		this.name = NAMES[armorType];
		this.func_77655_b(this.name);
		this.func_77637_a(TabDart.instance);
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		// Runs each tick while the stack sits in an inventory.
		DartUtils.tagWithID(stack, world);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		SocketHelper.openSockets(stack, world, player);
		// The stack is returned as it was; using the piece does not equip it.
		return stack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister iconRegister)
	{
		// The icon name is the mod prefix plus the piece's name, such as Dartcraft:forceTunic.
		this.field_77791_bV = iconRegister.func_94245_a("Dartcraft:" + this.name);
	}
}
