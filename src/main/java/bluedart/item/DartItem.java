/*
 * Base item class for these files, with a set of public static slots that hold shared item and
 * stack references. Each instance passes TabDart.instance to func_77637_a. A name given through
 * either setUnlocalizedName or the overridden func_77655_b is kept in iconName. func_94581_a later
 * builds the icon path "Dartcraft:" + iconName from it, so the name must be set before that method
 * runs. Rarity is an optional per-instance value that falls back to common.
 */
package bluedart.item;

import bluedart.client.TabDart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.liquids.LiquidStack;

public class DartItem extends Item
{

	/**
	 * These static slots stay null until something outside this class assigns them; the class
	 * itself gives values only to the two lists below.
	 */
	public static LiquidStack liquidStack;
	
	public static ItemStack forestryCrate;
	public static ItemStack forestryCan;
	public static ItemStack forestryCapsule0;
	public static ItemStack forestryCapsule1;
	public static ItemStack forestryBronze;
	public static ItemStack forestryHumus;
	public static ItemStack railcraftSteel;
	public static ItemStack grafter;
	public static ItemStack dustIron;
	public static ItemStack dustGold;
	public static ItemStack dustCopper;
	public static ItemStack dustTin;
	public static ItemStack dustSilver;
	public static ItemStack dustCoal;
	public static ItemStack terraWart;
	public static ItemStack miningDrill;
	public static ItemStack uuMatter;
	public static ItemStack diamondDrill;
	public static ItemStack chainsaw;
	public static ItemStack scaffold;
	public static ItemStack tinCan;
	public static ItemStack IC2Bronze;
	public static ItemStack IC2Seed;
	public static ItemStack IC2Crystal;
	public static ItemStack IC2Battery;

	public static ItemStack bronzeSword;
	public static ItemStack bronzePick;
	public static ItemStack bronzeShovel;
	public static ItemStack bronzeAxe;
	public static ItemStack bronzeHoe;
	public static ItemStack bronzeHelm;
	public static ItemStack bronzeChest;
	public static ItemStack bronzeLegs;
	public static ItemStack bronzeBoots;
	public static ItemStack rubberLog;
	public static ItemStack steelSword;
	public static ItemStack steelPick;
	public static ItemStack steelShovel;
	public static ItemStack steelAxe;
	public static ItemStack steelHoe;
	public static ItemStack steelHelm;
	public static ItemStack steelChest;
	public static ItemStack steelLegs;
	public static ItemStack steelBoots;
	public static ItemStack steelBlock;
	public static ItemStack thaumLeaves;
	public static ItemStack thaumSapling;
	
	/**
	 * Raw, untyped lists that start empty; nothing in this class adds to them or reads them.
	 */
	public static ArrayList packBlacklist = new ArrayList();
	
	public static ArrayList xychoridite = new ArrayList();

	public static DartItem goldenPower;
	public static DartItem enderPack;
	public static DartItem forcePack;
	public static DartItem forceBelt;
	public static DartItem gemForce;
	public static DartItem ingotForce;
	public static DartItem clipboard;
	public static DartItem forceTome;
	public static DartItem forceShard;
	public static DartItem forceStick;
	public static Item forceSword;
	public static Item heatSword;
	public static Item wingSword;
	public static Item enderSword;
	
	public static Item forcePick;
	public static Item heatPick;
	public static Item forceMitts;
	public static Item forceSpade;
	public static Item heatSpade;
	public static Item forceContainer;
	public static Item milkContainer;
	public static Item forceAxe;
	public static Item heatAxe;
	public static Item upgradeCore;
	
	public static Item forceBow;
	public static Item heatBow;
	public static Item enderBow;
	public static Item rawLambchop;
	public static Item cookedLambchop;
	public static Item soulWafer;
	
	public static Item forceShears;
	public static Item heatShears;
	
	public static Item forceArrow;
	public static Item forceNugget;
	public static Item fortuneCookie;
	public static DartItem tear;
	public static DartItem claw;
	public static DartItem inertCore;
	public static DartItem forceRod;
	public static DartItem fortune;
	public static DartItem memberCard;
	public static DartItem liquidForce;
	public static DartItem forceBucket;
	public static DartItem forceGear;
	public static DartItem forceWrench;
	public static DartItem lootBag;
	public static DartItem magnetGlove;
	public static DartItem entityBottle;
	public static DartItem forceFlask;
	public static DartItem tileBox;
	
	public static ItemForceArmor forceCap;
	public static ItemForceArmor forceTunic;
	public static ItemForceArmor forcePants;
	public static ItemForceArmor forceBoots;
	
	public static Item powerSaw;
	public static Item powerDrill;
	
	public static ItemCrate cratedForceGems;
	public static ItemCrate cratedNikolite;
	public static ItemCrate cratedBrass;
	
	
	/**
	 * Null unless setRarity has been called, in which case func_77613_e returns this value instead
	 * of the default.
	 */
	public EnumRarity rarity;
	
	/**
	 * Holds the last name passed to setUnlocalizedName or func_77655_b; if neither is called it
	 * stays null and the icon path becomes "Dartcraft:null".
	 */
	public String iconName;

	public DartItem(int id)
	{
		super(id);
		// Subclasses such as ItemCrate get this value too, and a subclass can call func_77637_a
		// again afterwards, as ItemEntityBottle does with null.
		this.func_77637_a(TabDart.instance);
	}

	/**
	 * Client-only, so it is absent on a dedicated server and code run there must not call it.
	 */
	@SideOnly(Side.CLIENT)
	public void setRarity(EnumRarity value)
	{
		this.rarity = value;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack itemStack)
	{
		// Falls back to EnumRarity.common whenever no rarity was set, so the method never returns
		// null.
		if (this.rarity != null)
		{
			return this.rarity;
		}
		return EnumRarity.common;
	}
	
	public DartItem setUnlocalizedName(String string)
	{
		// The name is stored before delegating so that icon registration sees it later; the super
		// call is needed because this.func_77655_b would call back into this method and recurse
		// without end.
		this.iconName = string;
		return (DartItem) super.func_77655_b(string);
	}
	
   @SideOnly(Side.CLIENT)
    public void func_94581_a(IconRegister iconRegister)
    {
        // The path joins the "Dartcraft:" prefix and iconName, e.g. "entityBottle" gives
        // "Dartcraft:entityBottle"; the result is stored in field_77791_bV.
        this.field_77791_bV = iconRegister.func_94245_a("Dartcraft:" + this.iconName);
    }
    
    @Override
    public Item func_77655_b(String string)
    {
    	// Routes the base-class name setter through setUnlocalizedName so that both entry points
    	// record iconName.
    	return this.setUnlocalizedName(string);
    }
}
