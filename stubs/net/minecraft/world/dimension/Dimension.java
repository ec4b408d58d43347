// Stand-in for Minecraft's Dimension.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class Dimension {
	protected final World field_76579_a;
	protected boolean field_76576_e;

	/**
	 * Drops the type and light level, unlike Minecraft.
	 */
	public Dimension(World world, DimensionType type, float lightLevel) {
		this.field_76579_a = world;
	}

	public abstract ChunkGenerator<?> func_186060_c();
}
