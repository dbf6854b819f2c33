/*
 * Builds six boxes once in the constructor and keeps them as public fields for the renderer to
 * draw.
 */
package bluedart.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * The Force Infuser's table, y up, in the units RenderTileForceInfuser draws it at (scale 0.058 from
 * 0.46 below the block): four legs with a tank between them, under a 16 by 16 top.
 */
public class ModelInfuser extends ModelBase
{
	public ModelRenderer leg1;
	public ModelRenderer leg2;
	public ModelRenderer leg3;
	public ModelRenderer leg4;
	public ModelRenderer table_top;
	public ModelRenderer tank;

	public ModelInfuser()
	{
		// Legs 2 wide at -8 or 6 cover -8 to -6 and 6 to 8, flush with the 16-wide top, and rise
		// from y 8 to 18, where the top starts.
		leg1 = part(0, 0, -8f, 8f, -8f, 2, 10, 2);
		leg2 = part(0, 0, 6f, 8f, -8f, 2, 10, 2);
		leg3 = part(0, 0, -8f, 8f, 6f, 2, 10, 2);
		leg4 = part(0, 0, 6f, 8f, 6f, 2, 10, 2);
		table_top = part(0, 14, -8f, 18f, -8f, 16, 2, 16);
		// The tank spans -4 to 4 and y 10 to 16, inside the legs and under the top.
		tank = part(8, 0, -4f, 10f, -4f, 8, 6, 8);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78787_b(64, 32);
		part.func_78789_a(x, y, z, w, h, d);
		return part;
	}
}
