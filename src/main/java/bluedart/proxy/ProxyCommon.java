/*
 * The base proxy: a dedicated server uses it as it is, and ProxyClient overrides it. isSimulating
 * is true when field_72995_K is false, the input queries answer false, getClientInstance gives
 * null, and bindTexture and registerClient do nothing. addRecipe passes straight to GameRegistry,
 * and rand is a shared Random that other classes, such as the force bow, read for sound pitch.
 */
package bluedart.proxy;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The dedicated server's side: no client, no keys held, nothing drawn.
 */
public class ProxyCommon
{
	public static Random rand = new Random();

	public boolean isSimulating(World world)
	{
		return !world.field_72995_K;
	}

	public Minecraft getClientInstance()
	{
		return null;
	}

	public boolean isShiftDown()
	{
		return false;
	}

	public boolean isSpaceDown()
	{
		return false;
	}

	public boolean isButtonDown(int button)
	{
		return false;
	}

	/** The client's renderers, key bindings and client tick handlers; a dedicated server has none. */
	public void registerClient()
	{
	}

	/** A shaped recipe; ingredients may be ore dictionary names. */
	public void addRecipe(ItemStack output, Object... recipe)
	{
		GameRegistry.addRecipe(output, recipe);
	}

	public void bindTexture(String texture)
	{
	}
}
