// Stand-in for Minecraft 1.5.2's Tessellator (host): counts the vertices it is given; draw sends nothing to GL.
package net.minecraft.client.renderer;

public class Tessellator
{
	public static Tessellator field_78398_a = new Tessellator();
	private int vertexCount;

	public void func_78382_b()
	{
		vertexCount = 0;
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		vertexCount++;
	}

	public int func_78381_a()
	{
		int count = vertexCount;
		vertexCount = 0;
		return count;
	}
}
