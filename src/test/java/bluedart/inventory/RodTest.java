package bluedart.inventory;

import static org.junit.Assert.*;

import bluedart.core.Constants;
import bluedart.core.network.DartPacket;
import bluedart.core.network.PacketBelt;
import bluedart.core.network.PacketRenameRod;
import bluedart.example.Host;
import bluedart.item.DartItem;
import bluedart.utils.ItemInventory;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** Packets 32 and 33 through the registered handler, and the rod's right-click. */
public class RodTest
{
	static EntityPlayer alice;
	static World world;

	@BeforeClass
	public static void start() throws Exception
	{
		Host.start(false, Arrays.<String>asList(), "Alice");
		alice = Host.player("Alice");
		world = alice.field_70170_p;
	}

	static void send(DartPacket packet) throws Exception
	{
		Method get = NetworkRegistry.class.getDeclaredMethod("getPacketHandler", String.class);
		get.setAccessible(true);
		((IPacketHandler) get.invoke(NetworkRegistry.instance(), Constants.CHANNEL)).onPacketData(null, packet.getPacket(), (Player) alice);
	}

	public static ItemStack rod(String upgrade, int damage)
	{
		ItemStack rod = new ItemStack(DartItem.forceRod, 1, damage);
		rod.func_77982_d(new NBTTagCompound());
		rod.func_77978_p().func_74766_a("upgrades", new NBTTagCompound());
		rod.func_77978_p().func_74775_l("upgrades").func_74768_a(upgrade, 1);
		return rod;
	}

	@Test
	public void bindNameAndTeleport() throws Exception
	{
		ItemStack rod = alice.field_71071_by.field_70462_a[alice.field_71071_by.field_70461_c] = rod("Ender", 0);
		send(new PacketRenameRod("Home", false, 0, 10, 64, 10));
		assertEquals("Home", DartItem.forceRod.func_77628_j(rod));
		send(new PacketRenameRod("Hearth", true, 0, 100, 70, -40));
		assertEquals("Hearth", rod.func_77978_p().func_74779_i("name"));
		assertEquals("only the name changed", 10, rod.func_77978_p().func_74769_h("x"), 0);

		alice.func_70107_b(0, 64, 0);
		DartItem.forceRod.func_77659_a(rod, world, alice);
		assertEquals(10, alice.field_70165_t, 0);
		assertEquals(64, alice.field_70163_u, 0);
		assertEquals(1, rod.func_77960_j());
		rod.func_77978_p().func_74768_a("dim", -1);
		DartItem.forceRod.func_77659_a(rod, world, alice);
		assertEquals("bound in another dimension: no use", 1, rod.func_77960_j());
	}

	@Test
	public void beltRodInLastHotbarSlot() throws Exception
	{
		ItemStack belt = alice.field_71071_by.field_70462_a[8] = new ItemStack(DartItem.forceBelt);
		DartItem.forceBelt.func_77663_a(belt, world, alice, 8, false);
		ItemInventory inv = new ItemInventory(8, belt);
		inv.func_70299_a(2, rod("Holding", 5));
		inv.func_70299_a(4, new ItemStack(DartItem.forceFlask, 3));
		inv.save();
		int id = belt.func_77978_p().func_74762_e("ID");
		alice.func_70107_b(0, 64, 0);
		EntityCow cow = new EntityCow(world);
		cow.func_70107_b(2, 64, 1);
		world.func_72838_d(cow);

		send(new PacketBelt(id, 2));
		assertTrue(cow.field_70128_L);
		assertTrue(alice.field_71071_by.func_70435_d(DartItem.entityBottle.field_77779_bT));
		inv = new ItemInventory(8, belt);
		assertEquals(6, inv.func_70301_a(2).func_77960_j());
		assertEquals("a flask spent from the belt", 2, inv.func_70301_a(4).field_77994_a);

		send(new PacketBelt(id, 2));
		inv = new ItemInventory(8, belt);
		assertEquals("nothing to bottle: no use, no flask", 6, inv.func_70301_a(2).func_77960_j());
		assertEquals(2, inv.func_70301_a(4).field_77994_a);
		inv.func_70301_a(2).func_77964_b(32);
		inv.save();
		send(new PacketBelt(id, 2));
		assertNull(new ItemInventory(8, belt).func_70301_a(2));
		boolean shard = false;
		for (Object o : world.field_72996_f)
			shard |= o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == DartItem.forceShard;
		assertTrue(shard);
	}
}
