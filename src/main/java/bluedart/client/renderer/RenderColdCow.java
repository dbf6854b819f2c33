/*
 * Client-only renderer for the cold cow entity. Both render entry points cast the entity to
 * EntityColdCow and send it through renderCow, which hands it to the superclass's standard
 * living-entity render.
 */
package bluedart.client.renderer;

import bluedart.entity.EntityColdCow;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

@SideOnly(Side.CLIENT)
public class RenderColdCow extends RenderLiving
{
	public RenderColdCow(ModelBase modelBase, float shadow)
	{
		super(modelBase, shadow);
	}
	
    public void renderCow(EntityColdCow entity, double x, double y, double z, float f, float f_)
    {
        // The call goes to super rather than this, because this class's own func_77031_a calls
        // back into renderCow and would loop forever.
        super.func_77031_a(entity, x, y, z, f, f_);        
    }

	@Override
	public void func_77031_a(EntityLiving entity, double x, double y, double z, float f, float f_)
	{
		this.renderCow((EntityColdCow) entity, x, y, z, f, f_);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float f, float f_)
	{
		this.renderCow((EntityColdCow) entity, x, y, z, f, f_);
	}
}
