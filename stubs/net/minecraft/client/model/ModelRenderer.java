// Stand-in for Minecraft 1.5.2's ModelRenderer (host): a model part's pivot and angles; boxes and render draw nothing.
package net.minecraft.client.model;

public class ModelRenderer
{
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
	}

	/**
	 * Texture size is dropped here, whereas Minecraft stores it.
	 */
	public ModelRenderer func_78787_b(int width, int height)
	{
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		return this;
	}

	public void func_78785_a(float scale)
	{
	}
}
