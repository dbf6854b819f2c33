/*
 * An EntityItem that runs the inherited update, then on the simulating side counts updates and
 * acts on every 31st. At that point it wraps its stack in an ItemInventory of
 * ItemLootBag.maxPackSize slots. If no slot holds anything, it plays a sound, sends FXPacket 21 to
 * players within 30 blocks and removes itself.
 */
package bluedart.entity;

import bluedart.core.network.FXPacket;
import bluedart.item.tool.ItemLootBag;
import bluedart.proxy.Proxies;
import bluedart.utils.DartUtils;
import bluedart.utils.ItemInventory;

import cpw.mods.fml.common.network.PacketDispatcher;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLootItem extends EntityItem {
	/**
	 * Counts updates since the last inventory check and is reset to 0 once it passes 30.
	 */
	int checked;

	public EntityLootItem(World world, double x, double y, double z, ItemStack contents) {
		super(world, x, y, z);
		field_70293_c = 40;
		this.func_92058_a(contents);

	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if(!Proxies.common.isSimulating(field_70170_p))
			return;
		this.checked++;
		if(checked > 30){
			checked = 0;
			ItemStack stack = func_92059_d();
			if(stack != null && stack.func_77973_b() instanceof ItemLootBag){
				if(stack.func_77942_o()){
				}
			}
			ItemInventory inv = new ItemInventory(ItemLootBag.maxPackSize, stack);
			// count is the number of non-null slots, and removal happens only when it stays 0.
			int count=0;
			for(int i=0; i < inv.func_70302_i_(); i++){
				if(inv.func_70301_a(i) != null)
					count++;
			}
			if(count == 0){
				field_70170_p.func_72956_a(this, "bluedart.magic", 1.0f,
						DartUtils.randomPitch());
				PacketDispatcher.sendPacketToAllAround(field_70165_t, field_70163_u,
						field_70161_v, 30, field_71093_bK, new FXPacket(21,
								field_70165_t, field_70163_u,
								field_70161_v).getPacket());
				func_70106_y();
			}
			return;
		}
	}
}
