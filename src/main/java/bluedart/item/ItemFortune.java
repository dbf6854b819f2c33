/*
 * Defines the fortune item. On the server's first update, a stack without a "fortune" tag is given
 * a random line from fortunes; once set, the line is never replaced. Right-clicking on the client
 * opens GUI 3, which shows that line.
 */
package bluedart.item;

import bluedart.DartCraft;
import bluedart.proxy.Proxies;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Its text is the "fortune" tag, drawn from fortunes on the first update; right-click reads it in
 * GUI 3.
 */
public class ItemFortune extends DartItem
{
	public static final String[] fortunes = {
		"A journey of a thousand blocks begins with one.",
		"The creeper you do not hear is the one to fear.",
		"Diamonds lie deeper than you think.",
		"Plant a sapling today; sit in its shade tomorrow.",
		"Never dig straight down.",
		"A full pack is a happy pack.",
		"The Force is strong with this one.",
		"Good fortune comes to those who read it."
	};

	public ItemFortune(int id)
	{
		super(id);
		// Stacks to 1, so each fortune keeps its own text.
		this.func_77625_d(1);
		this.setUnlocalizedName("fortune");
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
		// Only the server picks the text, and only while the tag is missing, so a fortune never
		// changes once set.
		if (Proxies.common.isSimulating(world) && (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("fortune")))
		{
			if (!stack.func_77942_o())
			{
				// A stack without a tag gets an empty compound first, so the string can be stored.
				stack.func_77982_d(new NBTTagCompound());
			}
			// Uses the world's random, so every line has the same chance.
			stack.func_77978_p().func_74778_a("fortune", fortunes[world.field_73012_v.nextInt(fortunes.length)]);
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The screen is opened only on the client, where the text is read from the synced stack.
		if (!Proxies.common.isSimulating(world))
		{
			player.openGui(DartCraft.instance, 3, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
		return stack;
	}
}
