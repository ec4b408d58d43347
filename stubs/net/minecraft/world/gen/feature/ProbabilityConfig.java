// Stand-in for Minecraft's ProbabilityConfig.
package net.minecraft.world.gen.feature;

public record ProbabilityConfig(float field_203622_a) {
	public static ProbabilityConfig func_214645_a(Float probability) {
		return new ProbabilityConfig(probability);
	}
}
