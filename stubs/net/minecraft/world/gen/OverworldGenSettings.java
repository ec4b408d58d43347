// Stand-in for Minecraft's OverworldGenSettings.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;

/**
 * Abstract here; Minecraft's class is concrete.
 */
public abstract class OverworldGenSettings {
	public abstract BlockState func_205532_l();

	public abstract BlockState func_205533_m();
}
