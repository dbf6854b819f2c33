// Stand-in for Minecraft 1.5.2's Material (host): the block materials the mod compares, with solid and liquid flags.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_76247_b = new Material(true, false);
	public static final Material field_76248_c = new Material(true, false);
	public static final Material field_76245_d = new Material(true, false);
	public static final Material field_76246_e = new Material(true, false);
	public static final Material field_76256_h = new Material(false, true);
	public static final Material field_76254_j = new Material(false, false);
	public static final Material field_76257_i = new Material(true, false);
	public static final Material field_76251_o = new Material(true, false);
	public static final Material field_76259_v = new Material(true, false);
	public static final Material field_76258_w = new Material(true, false);
	public static final Material field_76268_x = new Material(true, false);
	public static final Material field_76267_y = new Material(true, false);
	public static final Material field_76266_z = new Material(true, false);
	private final boolean solid;
	private final boolean liquid;

	/**
	 * Solid and liquid are plain constructor flags in this stub, whereas in Minecraft they come
	 * from Material subclasses overriding these methods.
	 */
	public Material(boolean solid, boolean liquid)
	{
		this.solid = solid;
		this.liquid = liquid;
	}

	public boolean func_76230_c()
	{
		return this.solid;
	}

	public boolean func_76224_d()
	{
		return this.liquid;
	}
}
