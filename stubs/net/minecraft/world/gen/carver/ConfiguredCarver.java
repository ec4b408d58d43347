// Stand-in for Minecraft's ConfiguredCarver.
package net.minecraft.world.gen.carver;

import net.minecraft.world.gen.feature.ProbabilityConfig;

public record ConfiguredCarver(CaveWorldCarver carver, ProbabilityConfig config) {
}
