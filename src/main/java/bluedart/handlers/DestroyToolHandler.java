/*
 * When a player's item stack is destroyed and its item implements IBreakable, the stack from
 * itemReturned() is dropped at the player's position. The position is truncated by int casts, and
 * the drop happens only if isSimulating holds for the player's world.
 */
package bluedart.handlers;

import bluedart.api.IBreakable;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public class DestroyToolHandler {
	@ForgeSubscribe
	public void onItemDestroyed(PlayerDestroyItemEvent event)
	{
		ItemStack original = event.original;
		EntityPlayer player = event.entityPlayer;
		if (original != null && original.func_77973_b() instanceof IBreakable)
		{
			// itemReturned() is called before the isSimulating check, so it runs on both sides;
			// only the drop is limited.
			ItemStack returnVal = ((IBreakable)original.func_77973_b()).itemReturned(); 
			if (Proxies.common.isSimulating(player.field_70170_p))
			{
				DartUtils.dropItem(returnVal, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			}
		}
	}
}
