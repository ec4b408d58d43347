// Stand-in for Minecraft's CaveWorldCarver.
package net.minecraft.world.gen.carver;

import java.util.Set;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class CaveWorldCarver {
	public Set<Block> field_222718_j;

	/**
	 * Both arguments are ignored, unlike Minecraft.
	 */
	public CaveWorldCarver(Function<Float, ProbabilityConfig> deserializer, int maxHeight) {
	}
}
