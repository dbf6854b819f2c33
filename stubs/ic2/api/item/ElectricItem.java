// Stand-in for IndustrialCraft 2's electric item manager (another mod): charge lives in the stack's NBT as "charge".
package ic2.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ElectricItem
{
	public static int getCharge(ItemStack stack)
	{
		return stack != null && stack.func_77942_o() ? stack.func_77978_p().func_74762_e("charge") : 0;
	}

	public static int charge(ItemStack stack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate)
	{
		return transfer(stack, amount, tier, ignoreTransferLimit, simulate, 1);
	}

	public static int discharge(ItemStack stack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate)
	{
		return transfer(stack, amount, tier, ignoreTransferLimit, simulate, -1);
	}

	public static boolean canUse(ItemStack stack, int amount)
	{
		return getCharge(stack) >= amount;
	}

	/**
	 * The player is ignored here, whereas IC2's use can also draw energy from charging armor the
	 * player wears.
	 */
	public static boolean use(ItemStack stack, int amount, EntityPlayer player)
	{
		if (!canUse(stack, amount))
		{
			return false;
		}
		discharge(stack, amount, Integer.MAX_VALUE, true, false);
		return true;
	}

	private static int transfer(ItemStack stack, int amount, int tier, boolean ignoreTransferLimit, boolean simulate, int sign)
	{
		if (stack == null || amount <= 0 || !(stack.func_77973_b() instanceof IElectricItem))
		{
			return 0;
		}
		IElectricItem item = (IElectricItem) stack.func_77973_b();
		if (item.getTier(stack) > tier)
		{
			return 0;
		}
		if (!ignoreTransferLimit)
		{
			amount = Math.min(amount, item.getTransferLimit(stack));
		}
		int max = item.getMaxCharge(stack);
		int charge = getCharge(stack);
		amount = Math.min(amount, sign > 0 ? max - charge : charge);
		if (amount <= 0 || simulate)
		{
			return Math.max(amount, 0);
		}
		charge += sign * amount;
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("charge", charge);
		stack.field_77993_c = charge > 0 ? item.getChargedItemId(stack) : item.getEmptyItemId(stack);
		if (max > 0 && stack.func_77973_b().func_77612_l() > 0)
		{
			stack.func_77964_b((int) ((long) (max - charge) * stack.func_77973_b().func_77612_l() / max));
		}
		return amount;
	}
}
