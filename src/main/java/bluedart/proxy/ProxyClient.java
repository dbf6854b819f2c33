package bluedart.proxy;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ProxyClient extends ProxyCommon
{
	@Override
	public Minecraft getClientInstance()
	{
		return Minecraft.func_71410_x();
	}

	@Override
	public boolean isShiftDown()
	{
		return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
	}

	@Override
	public boolean isSpaceDown()
	{
		return Keyboard.isKeyDown(Keyboard.KEY_SPACE);
	}

	@Override
	public boolean isButtonDown(int button)
	{
		return Mouse.isButtonDown(button);
	}

	@Override
	public void bindTexture(String texture)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, getClientInstance().field_71446_o.func_78341_b(texture));
	}
}
