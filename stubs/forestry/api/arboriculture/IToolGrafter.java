// Stand-in for Forestry's grafter tool interface (another mod).
package forestry.api.arboriculture;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IToolGrafter
{
	float getSaplingModifier(ItemStack stack, World world, EntityPlayer player, int x, int y, int z);
}
