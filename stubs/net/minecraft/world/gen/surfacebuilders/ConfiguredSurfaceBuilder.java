// Stand-in for Minecraft's ConfiguredSurfaceBuilder and SurfaceBuilderConfig.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public record ConfiguredSurfaceBuilder(BlockState func_204108_a, BlockState func_204109_b) {
	public ConfiguredSurfaceBuilder func_215452_a() {
		return this;
	}
}
