/*
 * Abstract IC2 electric tool base whose getStrVsBlock value and per-use energy cost both grow with
 * a "Speed" value read from the stack's socket compound. getStrVsBlock returns a near-zero rate
 * when IC2 is absent and a flat rate of 1 when the stack cannot pay getOperationCost or the block
 * is not a valid target. func_77660_a then takes that same cost from the stack's charge.
 * maxCharge, transferLimit and tier are public fields left at zero here, and mineableBlocks starts
 * empty.
 */
package bluedart.item;

import bluedart.utils.DartUtils;
import bluedart.utils.SocketHelper;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class ElectricTool extends ItemTool implements IElectricItem
{
	public int cl;
	public int operationEnergyCost;
	public int maxCharge;
	public int transferLimit;
	public int tier;
	/**
	 * Blocks in this list count as valid targets through func_77641_a even when
	 * ForgeHooks.isToolEffective rejects them; the empty Block array passed to the super
	 * constructor leaves this list as the class's own source.
	 */
	public ArrayList mineableBlocks = new ArrayList();

	public ElectricTool(int id, EnumToolMaterial enumtoolmaterial, int operationEnergyCost)
	{
		super(id, 0, enumtoolmaterial, new Block[] {});
		this.operationEnergyCost = operationEnergyCost;
		this.func_77656_e(27);
		this.func_77625_d(1);
	}

	@Override
	public float func_77638_a(ItemStack itemStack, Block block)
	{
		// Delegates with metadata 0, so metadata-sensitive effectiveness checks on this path
		// always see meta 0.
		return this.getStrVsBlock(itemStack, block, 0);
	}
	
	public float getStrVsBlock(ItemStack itemStack, Block block, int meta)
	{
		if (!Loader.isModLoaded("IC2"))
		{
			// Without IC2 loaded, every block gets a rate of 0.01.
			return 0.01F;
		}
		if (!ElectricItem.canUse(itemStack, this.getOperationCost(itemStack)))
		{
			// The check uses getOperationCost rather than the base cost, so a stack with Speed
			// upgrades needs more stored charge before it counts as usable.
			return 1.0F;
		}
		if (!ForgeHooks.isToolEffective(itemStack, block, meta) && !this.func_77641_a(block))
		{
			return 1.0F;
		} else
		{
			NBTTagCompound upgrades = SocketHelper.getSocketCompound(itemStack);

			if (upgrades.func_74764_b("Speed"))
			{
				// Example: a field_77864_a of 8 with Speed 2 gives 8 × (1 + 4) = 40.
				return this.field_77864_a * (1.0F + 2.0F * upgrades.func_74762_e("Speed"));
			}
			return this.field_77864_a;
		}
	}
	
	public int getOperationCost(ItemStack itemStack)
	{
		float modifier = 1;

		NBTTagCompound upgrades = SocketHelper.getSocketCompound(itemStack);
		if (upgrades.func_74764_b("Speed"))
		{
			// The cost grows with the square of Speed: Speed 2 gives 1 + 0.1 × 4 = 1.4, so a base
			// cost of 100 becomes 140; Speed 3 gives 1.9 and 190.
			modifier += 0.1F * (float) Math.pow(upgrades.func_74762_e("Speed"), 2);
		}

		// The cast truncates toward zero, e.g. Speed 1 gives 1.1 × 75 = 82.5, which becomes 82.
		return (int) (modifier * this.operationEnergyCost);
	}	

	@Override
	public boolean func_77641_a(Block block)
	{
		return this.mineableBlocks.contains(block);
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		DartUtils.tagWithID(stack, world);
	}

	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLiving entityliving, EntityLiving entityliving1)
	{
		return true;
	}

	@Override
	public int func_77619_b()
	{
		return 0;
	}

	@Override
	public boolean isRepairable()
	{
		return false;
	}

	@Override
	public int func_77649_a(Entity entity)
	{
		return field_77865_bY;
	}
	
	////IC2 METHODS/////////

	@Override
	public boolean canProvideEnergy(ItemStack itemStack)
	{
		return false;
	}

	@Override
	public int getChargedItemId(ItemStack itemStack)
	{
		// Both the charged and the empty id are this item's own id, so charging or draining never
		// swaps the stack to another item.
		return this.field_77779_bT;
	}

	@Override
	public int getEmptyItemId(ItemStack itemStack)
	{
		return this.field_77779_bT;
	}

	@Override
	public int getMaxCharge(ItemStack itemStack)
	{
		return maxCharge;
	}

	@Override
	public int getTier(ItemStack itemStack)
	{
		return this.tier;
	}

	@Override
	public int getTransferLimit(ItemStack itemStack)
	{
		return transferLimit;
	}

	@Override
	public boolean func_77660_a(ItemStack itemstack, World world, int blockID, int i, int j, int k, EntityLiving entityliving)
	{
		if (!Loader.isModLoaded("IC2"))
		{
			// Without IC2 no energy is taken, but the method still returns true.
			return true;
		}
		Block block = Block.field_71973_m[blockID];

		world.func_72805_g(i, j, k);
		// Only blocks whose func_71934_m value is nonzero cost energy; a zero value costs nothing.
		if (block.func_71934_m(world, i, j, k) != 0.0D)
		{
			if (entityliving instanceof EntityPlayer)
			{
				// Players pay through ElectricItem.use with the upgraded cost; any other holder is
				// discharged directly at this tool's tier.
				ElectricItem.use(itemstack, this.getOperationCost(itemstack), (EntityPlayer) entityliving);
			} else
			{
				ElectricItem.discharge(itemstack, this.getOperationCost(itemstack), this.tier, true, false);
			}
		}
		return true;
	}
	
	public boolean func_82789_a(ItemStack toRepair, ItemStack repairWith)
    {
        return false;
    }

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77633_a(int itemId, CreativeTabs tab, List itemList)
	{
		if (Loader.isModLoaded("IC2"))
		{
			ItemStack charged = new ItemStack(this, 1);
			// The first listed stack is charged to getMaxCharge at this tool's tier; the second
			// stack uses the damage value from func_77612_l().
			ElectricItem.charge(charged, this.getMaxCharge(charged), this.getTier(charged), true, false);
			itemList.add(charged);
			itemList.add(new ItemStack(this, 1, this.func_77612_l()));		
		}
		else
		{
			// Without IC2, this item adds no stacks to the list.
			return;
		}
	}
}
