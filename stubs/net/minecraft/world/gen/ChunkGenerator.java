// Stand-in for Minecraft's ChunkGenerator: it keeps its biome provider and settings and generates no terrain.
package net.minecraft.world.gen;

import net.minecraft.world.biome.provider.BiomeProvider;

public abstract class ChunkGenerator<C> {
	public final BiomeProvider biomeProvider;
	public final C settings;

	public ChunkGenerator(BiomeProvider biomeProvider, C settings) {
		this.biomeProvider = biomeProvider;
		this.settings = settings;
	}
}
