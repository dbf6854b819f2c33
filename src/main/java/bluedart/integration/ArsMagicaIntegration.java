/*
 * Finds Ars Magica's spell book class by name, only when that mod is loaded, so nothing here
 * depends on it at compile time. isHoldingBook tells whether a player's held item is that exact
 * class.
 */
package bluedart.integration;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ArsMagicaIntegration
{
	/** Ars Magica's spell book item class; null while that mod is not loaded. */
	public static Class book;

	static
	{
		if (Loader.isModLoaded("ArsMagica"))
		{
			try
			{
				book = Class.forName("mithion.arsmagica.items.ItemSpellBook");
			}
			catch (ClassNotFoundException e)
			{
				// On failure book stays null, so isHoldingBook returns false.
				e.printStackTrace();
			}
		}
	}

	public static boolean isHoldingBook(EntityPlayer player)
	{
		ItemStack held = player.func_71045_bC();
		// The comparison is by exact class, so subclasses of the book do not match.
		return book != null && held != null && held.func_77973_b().getClass().equals(book);
	}
}
