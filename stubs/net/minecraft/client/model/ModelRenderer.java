// Stand-in for Minecraft 1.5.2's ModelRenderer (host): keeps boxes, texture offset/size, pivot and angles; render draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_78801_a;
	public float field_78799_b;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public List<float[]> field_78804_l = new ArrayList<float[]>();
	private int textureOffsetX;
	private int textureOffsetY;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
		field_78801_a = model.field_78090_t;
		field_78799_b = model.field_78089_u;
	}

	public ModelRenderer func_78787_b(int width, int height)
	{
		field_78801_a = width;
		field_78799_b = height;
		return this;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		field_78804_l.add(new float[] {x, y, z, width, height, depth, textureOffsetX, textureOffsetY});
		return this;
	}

	public void func_78785_a(float scale)
	{
	}
}
