/*
 * Draws the mod's entity, item and tile-entity renderers on a live client and checks that each
 * leaves the GL state as it found it. The state compared is modelview stack depth, blending and
 * current colour. It also drives the WingMeter client tick handler through Host.tick. The handler
 * sets its maximum from the player's Wing level, clamps stored flight to that maximum, shows the
 * meter below a threshold, and fades it after flight is full again. Static WingMeter fields and
 * the shared player data carry state across ticks, so the order of steps in that test matters.
 */
package bluedart.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bluedart.block.DartBlock;
import bluedart.client.renderer.RenderColdCow;
import bluedart.client.ticker.WingMeter;
import bluedart.core.Constants;
import bluedart.entity.EntityColdCow;
import bluedart.example.Host;
import bluedart.item.DartItem;
import bluedart.tile.TileEntityForceEngine;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.FloatBuffer;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class RenderTest
{
	static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception
	{
		Assume.assumeTrue("LWJGL natives exist for x86 only", System.getProperty("os.arch").matches("amd64|x86_64|x86|i386"));
		Host.start(true, Arrays.<String>asList(), "Alice");
		mc = Host.client;
	}

	/** Modelview stack depth, blend, current colour. */
	static float[] glState()
	{
		// GL_CURRENT_COLOR returns four floats, but glGetFloat expects room for sixteen, so the
		// buffer is sized 16 and only the first four values are used.
		FloatBuffer color = BufferUtils.createFloatBuffer(16);
		GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
		return new float[] {GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH), GL11.glIsEnabled(GL11.GL_BLEND) ? 1 : 0, color.get(0), color.get(1), color.get(2), color.get(3)};
	}

	@Test
	public void renderersDrawAndRestoreGlState()
	{
		// Every renderer below is compared against this one snapshot, within 0.01 per value.
		float[] before = glState();
		EntityColdCow cow = new EntityColdCow(mc.field_71441_e);
		mc.field_71441_e.func_72838_d(cow);
		Render render = RenderManager.field_78727_a.func_78715_a(EntityColdCow.class);
		assertTrue(render instanceof RenderColdCow);
		// The cow is drawn at the origin with zero yaw and zero partial tick.
		render.func_76986_a(cow, 0, 0, 0, 0, 0);
		assertArrayEquals(before, glState(), 0.01F);

		NBTTagCompound creeper = new NBTTagCompound();
		// The bottle's tag is a creeper's saved NBT. The tile box's tag holds a brick stack under
		// "block" and an empty "tile".
		new EntityCreeper(mc.field_71441_e).func_70039_c(creeper);
		ItemStack bottle = new ItemStack(DartItem.entityBottle);
		bottle.func_77982_d(creeper);
		ItemStack tileBox = new ItemStack(DartItem.tileBox);
		tileBox.func_77982_d(new NBTTagCompound());
		tileBox.func_77978_p().func_74766_a("block", new ItemStack(DartBlock.forceBrick).func_77955_b(new NBTTagCompound()));
		tileBox.func_77978_p().func_74766_a("tile", new NBTTagCompound());
		for (ItemStack stack : new ItemStack[] {bottle, new ItemStack(DartItem.forceMitts), tileBox})
		{
			for (ItemRenderType type : new ItemRenderType[] {ItemRenderType.INVENTORY, ItemRenderType.EQUIPPED})
			{
				IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, type);
				// The push and pop balance only this test's own matrix, so any extra push left by
				// the renderer still shows up as a larger stack depth.
				GL11.glPushMatrix();
				renderer.renderItem(type, stack, null, mc.field_71439_g);
				GL11.glPopMatrix();
				assertArrayEquals(stack + " " + type, before, glState(), 0.01F);
			}
		}

		TileEntityForceEngine engine = new TileEntityForceEngine();
		// The engine is set active, three quarters through a cycle, facing 2; the infuser is given
		// a tome with a spread of 1.
		engine.isActive = true;
		engine.cycleProgress = 0.75F;
		engine.facing = 2;
		TileEntityForceInfuser infuser = new TileEntityForceInfuser();
		infuser.hasTome = true;
		infuser.bookSpread = 1;
		mc.field_71441_e.func_72837_a(1, 64, 1, engine);
		mc.field_71441_e.func_72837_a(2, 64, 1, infuser);
		for (TileEntity tile : new TileEntity[] {engine, infuser})
		{
			// Each tile is drawn one block along x and z from the camera, at partial tick 0.5.
			TileEntityRenderer.field_76963_a.func_76951_a(tile).func_76894_a(tile, 1, 0, 1, 0.5F);
			assertArrayEquals(tile.toString(), before, glState(), 0.01F);
		}
		// The book texture, bound last, shows that the infuser's draw reached its book model.
		assertEquals(mc.field_71446_o.func_78341_b(Constants.BOOK_MODEL_PNG), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
	}

	@Test
	public void wingMeterShowsBelowMaximumAndFades()
	{
		WingMeter meter = null;
		// The meter is found among the client tick handlers so that its fadeTime can be read
		// later.
		for (ITickHandler handler : TickRegistry.getTickHandlers(Side.CLIENT))
		{
			if (handler instanceof WingMeter)
				meter = (WingMeter)handler;
		}
		EntityPlayer player = mc.field_71439_g;
		ItemStack sword = new ItemStack(DartItem.forceSword);
		sword.func_77982_d(new NBTTagCompound());
		sword.func_77978_p().func_74766_a("upgrades", new NBTTagCompound());
		// Wing 2 on the held sword gives a maximum of 300 × 2 = 600.
		sword.func_77978_p().func_74775_l("upgrades").func_74768_a("Wing", 2);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, sword);
		NBTTagCompound data = UpgradeHelper.getDartData(player);
		data.func_74768_a("flight", 700);
		Host.tick(1);
		assertEquals(600, WingMeter.maxFlight);
		// A stored flight of 700 is clamped down to the 600 maximum after one tick.
		assertEquals(600, data.func_74762_e("flight"));
		RenderWorldLastEvent event = new RenderWorldLastEvent(new RenderGlobal(), 0);
		data.func_74768_a("flight", 451);
		Host.tick(1);
		MinecraftForge.EVENT_BUS.post(event);
		// At 451 of 600 the meter stays hidden, while at 449 it shows, so the threshold lies
		// between them, close to three quarters of 600, which is 450.
		assertFalse(WingMeter.shouldDraw);

		// Unbinding first means the texture check below can only pass if the meter itself bound
		// WING_PNG.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
		data.func_74768_a("flight", 449);
		Host.tick(1);
		MinecraftForge.EVENT_BUS.post(event);
		assertTrue(WingMeter.shouldDraw);
		assertEquals(mc.field_71446_o.func_78341_b(Constants.WING_PNG), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));

		sword.func_77978_p().func_74775_l("upgrades").func_74768_a("Wing", 3);
		Host.tick(17);
		// After the level is raised to Wing 3, the maximum is still 600 for 17 ticks and becomes
		// 300 × 3 = 900 on the 18th.
		assertEquals(600, WingMeter.maxFlight);
		Host.tick(1);
		assertEquals(900, WingMeter.maxFlight);

		data.func_74768_a("flight", 900);
		Host.tick(15);
		// With flight full at 900, fadeTime is still 0 after 15 ticks. It is 14 after the 16th
		// tick, still drawing, and the meter is hidden 14 ticks later.
		assertEquals(0, meter.fadeTime);
		Host.tick(1);
		assertEquals(14, meter.fadeTime);
		MinecraftForge.EVENT_BUS.post(event);
		assertTrue(WingMeter.shouldDraw);
		Host.tick(14);
		MinecraftForge.EVENT_BUS.post(event);
		assertFalse(WingMeter.shouldDraw);
	}
}
