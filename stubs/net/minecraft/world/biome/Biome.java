// Stand-in for Minecraft's Biome.
package net.minecraft.world.biome;

import java.util.*;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.*;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public final Map<GenerationStage.Carving, List<ConfiguredCarver>> carvers = new HashMap<>();
	private final ConfiguredSurfaceBuilder surfaceBuilder;

	/**
	 * Takes just a surface builder, unlike Minecraft's biome builder.
	 */
	public Biome(ConfiguredSurfaceBuilder surfaceBuilder) {
		this.surfaceBuilder = surfaceBuilder;
	}

	public ConfiguredSurfaceBuilder func_205401_q() {
		return surfaceBuilder;
	}

	public void func_203609_a(GenerationStage.Carving stage, ConfiguredCarver carver) {
		carvers.computeIfAbsent(stage, key -> new ArrayList<>()).add(carver);
	}

	public static ConfiguredCarver func_203606_a(CaveWorldCarver carver, ProbabilityConfig config) {
		return new ConfiguredCarver(carver, config);
	}
}
