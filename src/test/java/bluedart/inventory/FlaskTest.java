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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** A flask bottles a cow, the thrown bottle lets it out where it lands; players and blacklisted creatures stay. */
public class FlaskTest
{
	static EntityPlayer alice;
	static World world;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.<String>asList(), "Alice", "Bob");
		alice = Host.player("Alice");
		world = alice.field_70170_p;
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 24; z++)
				world.func_72832_d(x, 63, z, Block.field_71981_t.field_71990_ca, 0, 3);
	}

	@Test
	public void cowIntoBottleAndBack()
	{
		ItemStack flasks = new ItemStack(DartItem.forceFlask, 2);
		EntityCow cow = new EntityCow(world);
		cow.func_70107_b(3, 64, 3);
		cow.func_70606_j(7);
		world.func_72838_d(cow);
		assertTrue(DartItem.forceFlask.func_77646_a(flasks, cow));
		assertTrue(cow.field_70128_L);
		assertEquals(1, flasks.field_77994_a);
		ItemStack bottle = null;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == DartItem.entityBottle)
				bottle = ((EntityItem) o).func_92059_d();
		assertEquals("\u00a7bBottled Cow", DartItem.entityBottle.func_77628_j(bottle));

		alice.func_70080_a(0, 64, 0, 0, 30);
		DartItem.entityBottle.func_77659_a(bottle, world, alice);
		Host.tick(40);
		EntityCow back = null;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityCow)
				back = (EntityCow) o;
		assertEquals(7, back.func_70630_aN());
		assertTrue("landed ahead of the thrower", back.field_70161_v > 1 && back.field_70161_v < 24);
		assertEquals(0, back.field_70165_t, 0.01);
	}

	@Test
	public void refusesPlayersAndBlacklisted()
	{
		DartAPI.blacklistEntity(EntityChicken.class);
		ItemStack flasks = new ItemStack(DartItem.forceFlask, 2);
		EntityChicken chicken = new EntityChicken(world);
		world.func_72838_d(chicken);
		for (EntityLiving target : new EntityLiving[] { chicken, Host.player("Bob") })
		{
			assertFalse(DartItem.forceFlask.func_77646_a(flasks, target));
			assertFalse(target.field_70128_L);
		}
		assertEquals(2, flasks.field_77994_a);
	}
}
