/*
 * Draws the infuser as a table with a tank and, when the tile has a tome, an animated open book
 * floating above it. Both draws share one pushed matrix with lighting off. The book's turn, page
 * flips and spread are interpolated between the tile's previous and current values using the
 * partial tick.
 */
package bluedart.client.renderer.tile;

import bluedart.client.model.ModelInfuser;
import bluedart.core.Constants;
import bluedart.proxy.Proxies;
import bluedart.tile.TileEntityForceInfuser;

import net.minecraft.client.model.ModelBook;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class RenderTileForceInfuser extends TileEntitySpecialRenderer
{
	private RenderBlocks renderBlocks;
	private ModelInfuser model = new ModelInfuser();
	private ModelBook book = new ModelBook();

	public RenderTileForceInfuser()
	{
		this.renderBlocks = new RenderBlocks();
	}
	
	@Override
	public void func_76894_a(TileEntity te, double x, double y, double z, float partialTicks)
	{
		if(!(te instanceof TileEntityForceInfuser))
			return;

		TileEntityForceInfuser tile = (TileEntityForceInfuser) te;
		render(tile, x, y, z, partialTicks);
	}

	public void render(TileEntityForceInfuser infuser, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		// Lighting stays off for the whole model and is switched back on just before the matrix is
		// popped.
		GL11.glDisable(GL11.GL_LIGHTING);

		// Centres the model in the block horizontally and lowers it 0.46 block.
		GL11.glTranslated(x + 0.5, y - 0.46, z + 0.5);
		Proxies.common.bindTexture(Constants.INFUSER_MODEL_PNG);

		float scale = 0.058f;
		model.leg1.func_78785_a(scale);
		model.leg2.func_78785_a(scale);
		model.leg3.func_78785_a(scale);
		model.leg4.func_78785_a(scale);
		model.table_top.func_78785_a(scale);
		model.tank.func_78785_a(scale);

		// The book is drawn inside the same matrix, so its translate and rotations are undone by
		// the pop at the end of render.
		if(infuser != null && infuser.hasTome)
			renderBook(infuser, x, y, z, partialTicks);

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	private void renderBook(TileEntityForceInfuser infuser, double x, double y, double z, float partialTicks)
	{		
		float time = infuser.field_70331_k.func_72820_D() + partialTicks;
		float rotationDelta;
		GL11.glTranslated(0, 1.25, 0);

		// The turn since the last tick is wrapped into [-π, π) so the book takes the shorter way
		// round; for example, 3π/2 becomes -π/2.
		for (rotationDelta = infuser.bookRotation2 - infuser.bookRotationPrev; rotationDelta >= (float)Math.PI; rotationDelta -= ((float)Math.PI * 2F));
		while (rotationDelta < -(float)Math.PI) rotationDelta += ((float)Math.PI * 2F);

		float bookRotation = infuser.bookRotationPrev + rotationDelta * partialTicks;
		GL11.glRotatef(-bookRotation * 180.0F / (float)Math.PI, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(80.0F, 0.0F, 0.0F, 1.0F);
		Proxies.common.bindTexture(Constants.BOOK_MODEL_PNG);

		// The two pages are half a cycle apart, at offsets of 0.25 and 0.75 from the interpolated
		// flip value.
		float pageFlip1 = infuser.pageFlipPrev + (infuser.pageFlip - infuser.pageFlipPrev) * partialTicks + 0.25F;
		float pageFlip2 = infuser.pageFlipPrev + (infuser.pageFlip - infuser.pageFlipPrev) * partialTicks + 0.75F;

		// Only the fractional part of each flip value is kept and stretched by 1.6, with the
		// second page shifted by -0.3. Both are then clamped to 0..1; for example, a fraction of
		// 0.5 gives 0.8 and 0.5.
		pageFlip1 = (pageFlip1 - MathHelper.func_76140_b(pageFlip1)) * 1.6F;
		pageFlip2 = (pageFlip2 - MathHelper.func_76140_b(pageFlip2)) * 1.6F - 0.3F;

		if (pageFlip1 < 0.0F) pageFlip1 = 0.0F; if (pageFlip2 < 0.0F) pageFlip2 = 0.0F;
		if (pageFlip1 > 1.0F) pageFlip1 = 1.0F; if (pageFlip2 > 1.0F) pageFlip2 = 1.0F;

		float bookSpread = infuser.bookSpreadPrev + (infuser.bookSpread - infuser.bookSpreadPrev) * partialTicks;
		// No entity is passed, so the model is driven only by the time and page values given here.
		book.func_78088_a(null, time, pageFlip1, pageFlip2, bookSpread, 0.0F, 0.0625F);
	}
}
