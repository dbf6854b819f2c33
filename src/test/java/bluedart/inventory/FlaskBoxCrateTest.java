/*
 * Exercises three single-use items in a live world from the example host. A flask captures a
 * living entity into a bottle, and throwing that bottle releases the entity. A box whose tag holds
 * saved tile data and a block stack rebuilds that block with its contents when used. A crate opens
 * into gems. All three tests share one world that is prepared once, and they find their results by
 * scanning the world's loaded entities, so each relies on the last matching entity in that list
 * being the one it made.
 */
package bluedart.inventory;

import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.example.Host;
import bluedart.item.DartItem;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** Flask and thrown bottle; a tile box, tagged as ItemForceWrench packs a chest, puts it back; a crate of force gems. */
public class FlaskBoxCrateTest
{
	/**
	 * Shared by every test and taken from the first player after the host starts, so it is the
	 * world that player stands in.
	 */
	static World world;

	@BeforeClass
	public static void start() throws Exception
	{
		// The host starts with a listed mod and two players; the second player appears only later,
		// as a flask target that must be refused.
		Host.start(false, Arrays.asList("Forestry"), "Alice", "Bob");
		world = Host.player("Alice").field_70170_p;
		// Fills a 17 by 33 layer at height 63 under the test area, reaching further along positive
		// z so the thrown bottle has ground to land on ahead of the thrower.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 24; z++)
				world.func_72832_d(x, 63, z, 1, 0, 3);
	}

	@Test
	public void cowIntoBottleAndBack()
	{
		// Two flasks, so that a capture can be seen to spend exactly one: the stack goes from 2 to
		// 1.
		ItemStack flasks = new ItemStack(DartItem.forceFlask, 2);
		EntityCow cow = new EntityCow(world);
		cow.func_70107_b(3, 64, 3);
		// Health 7 is checked again after release, which shows the bottle carries the entity's
		// state through.
		cow.func_70606_j(7);
		world.func_72838_d(cow);
		assertTrue(DartItem.forceFlask.func_77646_a(flasks, cow));
		assertTrue(cow.field_70128_L);
		assertEquals(1, flasks.field_77994_a);
		ItemStack bottle = null;
		// The bottle is not returned by the capture call, so it is found as the last item entity
		// in the world's list.
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem)
				bottle = ((EntityItem) o).func_92059_d();
		assertEquals("\u00a7bBottled Cow", DartItem.entityBottle.func_77628_j(bottle));

		// Placed at the origin with yaw 0 and pitch 30 so the throw direction is fixed; the
		// released cow must then land with z above 1 and x still 0.
		Host.player("Alice").func_70080_a(0, 64, 0, 0, 30);
		DartItem.entityBottle.func_77659_a(bottle, world, Host.player("Alice"));
		// Forty ticks give the bottle time to fly, land and release the cow before the search.
		Host.tick(40);
		EntityCow back = null;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityCow)
				back = (EntityCow) o;
		assertEquals(7, back.func_70630_aN());
		assertTrue("landed ahead of the thrower", back.field_70161_v > 1 && back.field_70165_t == 0);

		// A blacklisted type and a player are both refused: each attempt returns false, leaves the
		// target alive and spends no flask, so the count stays at 1.
		DartAPI.blacklistEntity(EntityChicken.class);
		EntityChicken chicken = new EntityChicken(world);
		world.func_72838_d(chicken);
		for (EntityLiving target : new EntityLiving[] { chicken, Host.player("Bob") })
		{
			assertFalse(DartItem.forceFlask.func_77646_a(flasks, target));
			assertFalse(target.field_70128_L);
		}
		assertEquals(1, flasks.field_77994_a);
	}

	@Test
	public void tileBoxPutsChestBack()
	{
		TileEntityChest packed = new TileEntityChest();
		packed.func_70299_a(4, new ItemStack(Block.field_71951_J, 5));
		NBTTagCompound tile = new NBTTagCompound();
		packed.func_70310_b(tile);
		// The box's tag gets two compounds: "tile" holds the chest's saved data with 5 of a block
		// in slot 4, and "block" holds a stack of block 54 at metadata 3 that says what to place.
		ItemStack box = new ItemStack(DartItem.tileBox);
		box.func_77982_d(new NBTTagCompound());
		box.func_77978_p().func_74766_a("tile", tile);
		box.func_77978_p().func_74766_a("block", new ItemStack(54, 1, 3).func_77955_b(new NBTTagCompound()));
		// Side 1 places one block above the clicked one, so clicking y 62 aims at the filled layer
		// at 63 and fails, keeping the box; clicking y 63 places at 64.
		assertFalse("the space above is taken", DartItem.tileBox.onItemUseFirst(box, null, world, 5, 62, 5, 1, 0, 0, 0));
		assertTrue(DartItem.tileBox.onItemUseFirst(box, null, world, 5, 63, 5, 1, 0, 0, 0));
		// A successful use consumes the box, leaving its stack size at 0.
		assertEquals(0, box.field_77994_a);
		assertEquals(54, world.func_72798_a(5, 64, 5));
		assertEquals(3, world.func_72805_g(5, 64, 5));
		// The new tile must hold the same stack in slot 4, proving the saved data was loaded into
		// it.
		TileEntityChest chest = (TileEntityChest) world.func_72796_p(5, 64, 5);
		assertEquals(Block.field_71951_J.field_71990_ca, chest.func_70301_a(4).field_77993_c);
		assertEquals(5, chest.func_70301_a(4).field_77994_a);
	}

	@Test
	public void crateOpensIntoNineGems()
	{
		// Two crates, so one opening can be seen to take exactly one, while the nine gems come out
		// as a single dropped stack.
		ItemStack crate = new ItemStack(DartItem.cratedForceGems, 2);
		DartItem.cratedForceGems.func_77659_a(crate, world, Host.player("Alice"));
		assertEquals(1, crate.field_77994_a);
		ItemStack out = null;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem)
				out = ((EntityItem) o).func_92059_d();
		assertEquals(DartItem.gemForce, out.func_77973_b());
		assertEquals(9, out.field_77994_a);
	}
}
