// Stand-in for Minecraft's Blocks.
package net.minecraft.block;

/**
 * These blocks are bare, unregistered objects, unlike Minecraft's.
 */
public class Blocks {
	public static final Block field_150348_b = new Block();
	public static final Block field_150355_j = new Block();
	public static final Block field_196658_i = new Block();
	public static final Block field_150346_d = new Block();
	public static final Block field_150354_m = new Block();
}
