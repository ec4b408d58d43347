// Stand-in for Minecraft's Block.
package net.minecraft.block;

public class Block {
	/**
	 * Returns a new state on each call, unlike Minecraft, which returns one stored default state.
	 */
	public BlockState func_176223_P() {
		return new BlockState(this);
	}
}
