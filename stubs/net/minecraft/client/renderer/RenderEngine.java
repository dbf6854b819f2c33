// Stand-in for Minecraft 1.5.2's RenderEngine (host): one blank GL texture per name, and the item icon register.
package net.minecraft.client.renderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.IconRegister;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class RenderEngine
{
	public IconRegister field_94154_l = new IconRegister();
	private Map<String, Integer> textures = new HashMap<String, Integer>();

	public int func_78341_b(String name)
	{
		Integer id = textures.get(name);
		if (id == null)
		{
			// Every name gets one white texel, whereas Minecraft loads the named image.
			id = GL11.glGenTextures();
			ByteBuffer white = BufferUtils.createByteBuffer(4);
			white.put(new byte[] {-1, -1, -1, -1}).flip();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 1, 1, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
			textures.put(name, id);
		}
		return id;
	}

	public void func_98187_b(String name)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, func_78341_b(name));
	}
}
