// Stand-in for Minecraft's OverworldChunkGenerator.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public class OverworldChunkGenerator extends ChunkGenerator<OverworldGenSettings> {
	protected final SharedSeedRandom field_222558_e = new SharedSeedRandom();

	/**
	 * Ignores the world and generates no terrain, unlike Minecraft.
	 */
	public OverworldChunkGenerator(IWorld world, BiomeProvider biomeProvider, OverworldGenSettings settings) {
		super(biomeProvider, settings);
	}

	public static class SharedSeedRandom extends Random {
		public void func_202423_a(int count) {
			for (int i = 0; i < count; i++)
				nextInt();
		}
	}
}
