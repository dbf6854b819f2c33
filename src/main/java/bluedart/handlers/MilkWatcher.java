/*
 * Handles a player interacting with a cow or cold cow while holding a can or capsule, giving a
 * milk container in return. Each of the three container items is optional, and its branch is
 * skipped while its DartItem field is null. The held item is matched by item id, func_70435_d is
 * called with that id on the player's inventory, and a milkContainer stack is added. That stack is
 * passed to func_71019_a when func_70441_a returns false.
 */
package bluedart.handlers;

import bluedart.entity.EntityColdCow;
import bluedart.item.DartItem;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

public class MilkWatcher
{
	@ForgeSubscribe
	public void onMilk(EntityInteractEvent event)
	{
		if (event.target instanceof EntityCow || event.target instanceof EntityColdCow)
		{	
			ItemStack itemHeld = event.entityPlayer.func_71045_bC();
			// An empty hand ends the handler before any item id is read.
			if (itemHeld == null)
				return;
			//Can check
			if (DartItem.forestryCan != null && itemHeld.field_77993_c == DartItem.forestryCan.field_77993_c)
			{
				event.entityPlayer.field_71071_by.func_70435_d(DartItem.forestryCan.field_77993_c);
				// The damage value picks the milk variant: 0 for the can, 1 for the first capsule
				// and 2 for the second.
				ItemStack milk = new ItemStack(DartItem.milkContainer,1,0);
				if (!event.entityPlayer.field_71071_by.func_70441_a(milk))
					event.entityPlayer.func_71019_a(milk, false);
			}
			if (DartItem.forestryCapsule0 != null && itemHeld.field_77993_c == DartItem.forestryCapsule0.field_77993_c)
			{
				event.entityPlayer.field_71071_by.func_70435_d(DartItem.forestryCapsule0.field_77993_c);
				ItemStack milk = new ItemStack(DartItem.milkContainer,1,1);
				if (!event.entityPlayer.field_71071_by.func_70441_a(milk))
					event.entityPlayer.func_71019_a(milk, false);
			}
			if (DartItem.forestryCapsule1!= null && itemHeld.field_77993_c == DartItem.forestryCapsule1.field_77993_c)
			{
				event.entityPlayer.field_71071_by.func_70435_d(DartItem.forestryCapsule1.field_77993_c);
				ItemStack milk = new ItemStack(DartItem.milkContainer,1,2);
				if (!event.entityPlayer.field_71071_by.func_70441_a(milk))
					event.entityPlayer.func_71019_a(milk, false);
			}									
		}
	}
}
