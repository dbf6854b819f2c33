/*
 * Hides the lootBag, entityBottle and tileBox items in NEI, passing each one's field_77779_bT
 * value.
 */
package bluedart.integration;

import bluedart.item.DartItem;

import codechicken.nei.api.API;

public class NEIIntegration {

	public static void load()
	{
		
		API.hideItem(DartItem.lootBag.field_77779_bT);
		API.hideItem(DartItem.entityBottle.field_77779_bT);
		API.hideItem(DartItem.tileBox.field_77779_bT);
	}
	
}
