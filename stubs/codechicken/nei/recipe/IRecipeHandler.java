// Stand-in for NotEnoughItems' recipe handler interface (another mod): gives a recipe's ingredients.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import java.util.ArrayList;

public interface IRecipeHandler
{
	ArrayList<PositionedStack> getIngredientStacks(int recipeIndex);
}
