/*
 * Holds the rotation table that turns a model built facing down towards any of the six block
 * facings.
 */
package bluedart.utils;

/**
 * angleBaseYNeg[facing] is {x, y, z} in radians, as ModelRenderer's rotateAngleX/Y/Z, turning a model
 * built facing -Y so that it faces facing 0 to 5: -Y, +Y, -Z, +Z, -X, +X. Each uses one axis: a
 * turn of a about X takes -Y to (0, -cos a, -sin a), about Z to (sin a, -cos a, 0).
 */
public class UtilsRender
{
	private static final float HALF_PI = (float) Math.PI / 2f;

	/**
	 * Worked examples: facing 2 turns by pi/2 about X, giving (0, 0, -1); facing 5 turns by pi/2
	 * about Z, giving (1, 0, 0).
	 */
	public static final float[][] angleBaseYNeg = {
		{ 0f, 0f, 0f },
		{ (float) Math.PI, 0f, 0f },
		{ HALF_PI, 0f, 0f },
		{ -HALF_PI, 0f, 0f },
		{ 0f, 0f, -HALF_PI },
		{ 0f, 0f, HALF_PI } };
}
