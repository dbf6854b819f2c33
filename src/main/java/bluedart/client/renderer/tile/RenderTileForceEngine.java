/*
 * Draws an engine block: a base plate, a piston that moves in and out along the facing direction,
 * a trunk chosen by whether the engine is active, and a column of extension slices that grows with
 * the piston travel. The model parts are static and built once. Each frame sets their rotation
 * from the facing and draws them at 1/16 scale inside one pushed matrix.
 */
package bluedart.client.renderer.tile;

import bluedart.core.Constants;
import bluedart.proxy.Proxies;
import bluedart.tile.TileEntityForceEngine;
import bluedart.utils.UtilsRender;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class RenderTileForceEngine extends TileEntitySpecialRenderer
{
	private static ModelRenderer base;
	static ModelBase model = new ModelBase(){};
	static ModelRenderer piston;
	static ModelRenderer extension;
	static ModelRenderer [] trunk = new ModelRenderer[2];
	/**
	 * One unit vector per facing: 0 is -Y, 1 is +Y, 2 is -Z, 3 is +Z, 4 is -X, 5 is +X. The facing
	 * must be 0 to 5 to index it.
	 */
	static double[][] translate = new double[6][3];
	static
	{
		translate[0][1] = -1;
		translate[1][1] = 1;
		translate[2][2] = -1;
		translate[3][2] = 1;
		translate[4][0] = -1;
		translate[5][0] = 1;
		
		base = new ModelRenderer(model, 0, 0);
		// The texture is 128x64 pixels, and each part picks its own corner within it.
		base.func_78787_b(128, 64);
		base.func_78789_a(-8f, -8f, -8f, 16, 4, 16);
		// The pivot is placed at the block centre (8,8,8), so the facing rotations turn the parts
		// around the middle of the block.
		base.field_78800_c = 8f;
		base.field_78797_d = 8f;
		base.field_78798_e = 8f;
		
		piston = new ModelRenderer(model, 64, 0);
		piston.func_78787_b(128, 64);
		piston.func_78789_a(-7f, -4f, -7f, 14, 4, 14);
		piston.field_78800_c = 8f;
		piston.field_78797_d = 8f;
		piston.field_78798_e = 8f;
		
		extension = new ModelRenderer(model, 0, 20);
		extension.func_78787_b(128, 64);
		extension.func_78789_a(-5f, -4.5f, -5f, 10, 2, 10);
		extension.field_78800_c = 8f;
		extension.field_78797_d = 8f;
		extension.field_78798_e = 8f;
		
		for(int i=0;i<2;i++)
		{			
			// The two trunk variants differ only in texture column, 0 for inactive and 32 for
			// active.
			trunk[i] = new ModelRenderer(model, 32*i, 44);
			trunk[i].func_78787_b(128, 64);
			trunk[i].func_78789_a(-4f, -4f, -4f, 8, 12, 8);
			trunk[i].field_78800_c = 8f;
			trunk[i].field_78797_d = 8f;
			trunk[i].field_78798_e = 8f;
		}
	}

	@Override
	public void func_76894_a(TileEntity tileEntity, double x, double y, double z, float f)
	{
		if(!(tileEntity instanceof TileEntityForceEngine))
			return;

		TileEntityForceEngine tile = (TileEntityForceEngine) tileEntity;
		render(tile.isActive, tile.getCycleProgress(), tile.getFacing(), x, y, z);
	}

	public void render(boolean active, float progress, int facing, double x, double y, double z)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		
		// Progress is capped at 1, so the travel below never goes negative.
		if(progress > 1)
			progress = 1;
		
		float step;
		
		// Travel rises from 0 to 8 model units over the first half of the cycle and falls back
		// over the second; for example, progress 0.25 gives 4, and 0.75 gives 8-8*0.25*2=4.
		if(progress > 0.5)
			step = 8f - 8f * (progress - 0.5f) * 2f;
		else
			step = 16f * progress;
		
		// Converts model units into block units; the largest offset is 8/16 = 0.5 block.
		float translateFactor = step / 16f;

		base.field_78795_f = UtilsRender.angleBaseYNeg[facing][0];
		base.field_78796_g = UtilsRender.angleBaseYNeg[facing][1];
		base.field_78808_h = UtilsRender.angleBaseYNeg[facing][2];
		piston.field_78795_f = UtilsRender.angleBaseYNeg[facing][0];
		piston.field_78796_g = UtilsRender.angleBaseYNeg[facing][1];
		piston.field_78808_h = UtilsRender.angleBaseYNeg[facing][2];
		extension.field_78795_f = UtilsRender.angleBaseYNeg[facing][0];
		extension.field_78796_g = UtilsRender.angleBaseYNeg[facing][1];
		extension.field_78808_h = UtilsRender.angleBaseYNeg[facing][2];
		Proxies.common.bindTexture(Constants.ENGINE_PNG);

		base.func_78785_a(0.0625f);
		// The piston's offset is pushed and popped so it does not move the trunk or the
		// extensions.
		GL11.glPushMatrix();
		GL11.glTranslated(translate[facing][0] * translateFactor, translate[facing][1] * translateFactor, translate[facing][2] * translateFactor);
		piston.func_78785_a(0.0625f);
		GL11.glPopMatrix();
		
		if(active)
		{
			trunk[1].field_78795_f = UtilsRender.angleBaseYNeg[facing][0];
			trunk[1].field_78796_g = UtilsRender.angleBaseYNeg[facing][1];
			trunk[1].field_78808_h = UtilsRender.angleBaseYNeg[facing][2];
			trunk[1].func_78785_a(0.0625f);
		}
		else
		{
			trunk[0].field_78795_f = UtilsRender.angleBaseYNeg[facing][0];
			trunk[0].field_78796_g = UtilsRender.angleBaseYNeg[facing][1];
			trunk[0].field_78808_h = UtilsRender.angleBaseYNeg[facing][2];
			trunk[0].func_78785_a(0.0625f);
		}
			
		float extensionFactor = 2 / 16f;
		
		// One slice is drawn per two units of travel plus one: step 0 draws 1, step 4 draws 3
		// (i=0,2,4) and step 8 draws 5. Each translate adds 2/16 block along the facing, and the
		// outer pop at the end clears the accumulated offset.
		for(int i=0;i<step+2;i+=2)
		{
			extension.func_78785_a(0.0625f);
			GL11.glTranslated(translate[facing][0]*extensionFactor, translate[facing][1]*extensionFactor, translate[facing][2]*extensionFactor);
		}

		GL11.glPopMatrix();
	}
}
