/*
 * Handles a recipe overlay request: when the open screen is a GuiClipboard and the chosen recipe
 * has a non-empty ingredient list, that list is stored in the clipboard's overlay field. The shift
 * flag is not used.
 */
package bluedart.handlers;

import bluedart.gui.GuiClipboard;

import codechicken.nei.api.IOverlayHandler;
import codechicken.nei.recipe.IRecipeHandler;

import java.util.ArrayList;

import net.minecraft.client.gui.inventory.GuiContainer;

public class ClipboardOverlayHandler implements IOverlayHandler {

	@Override
	public void overlayRecipe(GuiContainer firstGui, IRecipeHandler recipe,
			int recipeIndex, boolean shift) {
		ArrayList ingredients = recipe.getIngredientStacks(recipeIndex);
		if (firstGui instanceof GuiClipboard && ingredients != null && ingredients.size() > 0)
		{
			((GuiClipboard)firstGui).overlay = ingredients;
		}
	}

}
