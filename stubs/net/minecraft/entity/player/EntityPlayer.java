// Stand-in for Minecraft 1.5.2's EntityPlayer (host): name, inventory (its stacks updated each tick), capabilities, open container, chat kept in a list, FML openGui, attacking with the held stack, which is destroyed once used up.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayer extends EntityLiving implements ICommandSender, Player
{
	public String field_71092_bJ;
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71069_bz;
	public Container field_71070_bA;
	public List<String> chat = new ArrayList<String>();
	private final InventoryEnderChest enderChest = new InventoryEnderChest();
	public ItemStack itemInUse;
	public int itemInUseCount;

	public EntityPlayer(World world, String name)
	{
		super(world);
		this.field_71092_bJ = name;
		this.field_71069_bz = new ContainerPlayer(this.field_71071_by, world == null || !world.field_72995_K, this);
		this.field_71070_bA = this.field_71069_bz;
	}

	public InventoryEnderChest func_71005_bN()
	{
		return this.enderChest;
	}

	public String func_70005_c_()
	{
		return this.field_71092_bJ;
	}

	/**
	 * Messages are only kept in chat here; Minecraft shows them in the chat window or sends them
	 * to the client.
	 */
	public void func_70006_a(String message)
	{
		this.chat.add(message);
	}

	public float func_70047_e()
	{
		return 1.62F;
	}

	public ItemStack func_71045_bC()
	{
		return this.field_71071_by.func_70448_g();
	}

	public ItemStack func_71124_b(int slot)
	{
		return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_70460_b[slot - 1];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
		}
		else
		{
			this.field_71071_by.field_70460_b[slot - 1] = stack;
		}
	}

	/**
	 * Here only the held item decides, so even blocks that need no tool fail bare-handed;
	 * Minecraft's inventory check passes any block whose material needs no tool.
	 */
	public boolean func_71062_b(Block block)
	{
		ItemStack stack = this.func_71045_bC();
		PlayerEvent.HarvestCheck check = new PlayerEvent.HarvestCheck(this, block, stack != null && stack.func_77973_b().func_77641_a(block));
		MinecraftForge.EVENT_BUS.post(check);
		return check.success;
	}

	public void func_71008_a(ItemStack stack, int count)
	{
		this.itemInUse = stack;
		this.itemInUseCount = count;
	}

	/**
	 * This does nothing here; Minecraft starts the arm swing.
	 */
	public void func_71038_i()
	{
	}

	public void func_71001_a(Entity picked, int count)
	{
	}

	public EntityItem func_71019_a(ItemStack stack, boolean randomly)
	{
		if (stack == null)
		{
			return null;
		}
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + this.func_70047_e() - 0.3D, this.field_70161_v, stack);
		item.field_70293_c = 40;
		if (!randomly)
		{
			float f = (float)Math.PI / 180.0F;
			item.field_70159_w = -Math.sin(this.field_70177_z * f) * Math.cos(this.field_70125_A * f) * 0.3D;
			item.field_70179_y = Math.cos(this.field_70177_z * f) * Math.cos(this.field_70125_A * f) * 0.3D;
			item.field_70181_x = -Math.sin(this.field_70125_A * f) * 0.3D + 0.1D;
		}
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_71053_j()
	{
		this.field_71070_bA.func_75134_a(this);
		this.field_71070_bA = this.field_71069_bz;
	}

	/**
	 * There is no AttackEntityEvent, potion effect, enchantment bonus, critical hit or knockback,
	 * unlike Minecraft with Forge; damage is the held item's damage against the target, or 1
	 * bare-handed.
	 */
	public void func_71059_n(Entity target)
	{
		ItemStack stack = this.func_71045_bC();
		if (target.func_70097_a(new EntityDamageSource("player", this), stack == null ? 1 : stack.func_77973_b().func_77649_a(target)) && stack != null && target instanceof EntityLiving)
		{
			stack.func_77973_b().func_77644_a(stack, (EntityLiving) target, this);
			if (stack.field_77994_a <= 0 && this.func_71045_bC() == stack)
			{
				this.func_71028_bD();
			}
		}
	}

	public void func_71028_bD()
	{
		ItemStack stack = this.func_71045_bC();
		this.func_70062_b(0, null);
		MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this, stack));
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		for (int i = 0; i < this.field_71071_by.field_70462_a.length; i++)
		{
			ItemStack stack = this.field_71071_by.field_70462_a[i];
			if (stack != null && stack.func_77973_b() != null)
			{
				stack.func_77973_b().func_77663_a(stack, this.field_70170_p, this, i, i == this.field_71071_by.field_70461_c);
			}
		}
		if (!this.field_70170_p.field_72995_K && this.field_71070_bA != this.field_71069_bz && !this.field_71070_bA.func_75145_c(this))
		{
			this.func_71053_j();
		}
	}

	public void openGui(Object mod, int id, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.instance().getGuiHandler(mod);
		Minecraft mc = Minecraft.func_71410_x();
		if (handler == null)
		{
			return;
		}
		if (world.field_72995_K)
		{
			mc.func_71373_a((GuiScreen)handler.getClientGuiElement(id, this, world, x, y, z));
			return;
		}
		Object server = handler.getServerGuiElement(id, this, world, x, y, z);
		if (!(server instanceof Container))
		{
			return;
		}
		this.field_71070_bA = (Container)server;
		if (mc != null && mc.field_71439_g != null && this.field_71092_bJ.equals(mc.field_71439_g.field_71092_bJ))
		{
			mc.func_71373_a((GuiScreen)handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
		}
	}
}
