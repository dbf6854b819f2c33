package bluedart.upgrade;

import static bluedart.upgrade.Upgrades.*;
import static org.junit.Assert.*;

import bluedart.api.DartAPI;
import bluedart.api.IForceWildCard;
import bluedart.block.DartBlock;
import bluedart.core.network.PacketDimCoords;
import bluedart.core.network.PacketHandler;
import bluedart.example.Host;
import bluedart.gui.ContainerForceInfuser;
import bluedart.item.DartItem;
import bluedart.tile.TileEntityForceInfuser;
import bluedart.utils.UpgradeHelper;

import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class InfuserTest
{
	static EntityPlayerMP bob;
	static World world;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, new ArrayList<String>(), "Bob");
		bob = Host.player("Bob");
		world = bob.field_70170_p;
	}

	@Test
	public void buttonPacketInfusesValidMaterialsUpToTheirLevel()
	{
		world.func_72832_d(1, 64, 1, DartBlock.forceInfuser.field_71990_ca, 0, 3);
		assertTrue(DartBlock.forceInfuser.func_71903_a(world, 1, 64, 1, bob, 0, 0, 0, 0));
		TileEntityForceInfuser infuser = ((ContainerForceInfuser) bob.field_71070_bA).infuser;
		infuser.func_70299_a(0, new ItemStack(DartItem.forceAxe));
		infuser.func_70299_a(2, mat(DartAPI.fum.MINING, 5));
		infuser.func_70299_a(3, mat(DartAPI.fum.DAMAGE, 1));
		infuser.func_70299_a(4, mat(DartAPI.fum.HEAT, 1));
		new PacketHandler().onPacketData(null, new PacketDimCoords(5, 1, 64, 1, 0).getPacket(), (Player) bob);

		ItemStack axe = infuser.func_70301_a(0);
		assertEquals(3, UpgradeHelper.getUpgradeCompound(axe).func_74762_e("Speed"));
		assertEquals(1, UpgradeHelper.getUpgradeCompound(axe).func_74762_e("Heat"));
		assertFalse(UpgradeHelper.getUpgradeCompound(axe).func_74764_b("Damage"));
		assertEquals(2, infuser.func_70301_a(2).field_77994_a);
		assertEquals(1, infuser.func_70301_a(3).field_77994_a);
		assertNull(infuser.func_70301_a(4));

		infuser.func_70299_a(1, new ItemStack(DartItem.forceTome));
		assertTrue(infuser.hasTome);
		bob.func_70107_b(1.5, 65, 1.5);
		Host.tick(3);
		assertTrue(infuser.bookSpread > 0 && infuser.pageFlip > 0);

		int from = world.field_72996_f.size();
		world.func_94571_i(1, 64, 1);
		assertEquals(4, drops(world, from).size());
	}

	@Test
	public void wildCardTurnsItsInputAtAnyDamage()
	{
		DartAPI.addWildCard(new IForceWildCard(new ItemStack(Item.field_77703_o), new ItemStack(DartItem.forceSword), DartAPI.fum.FORCE).setIgnoresMeta());
		ItemStack out = infuse(world, 2, new ItemStack(Item.field_77703_o, 1, 7), mat(DartAPI.fum.FORCE, 1));
		assertSame(DartItem.forceSword, out.func_77973_b());
		assertSame(out, infuse(world, 2, out, mat(DartAPI.fum.TOUCH, 1)));
		assertFalse(UpgradeHelper.getUpgradeCompound(out).func_74764_b("Touch"));
	}
}
