// Stand-in for Minecraft's LazyAreaLayerContext.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.world.gen.area.LazyArea;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final long layerSeed;
	private final Random random = new Random();

	/**
	 * maxCache is ignored and nothing is cached.
	 */
	public LazyAreaLayerContext(int maxCache, long seed, long salt) {
		this.layerSeed = seed * 6364136223846793005L + salt;
	}

	public void setPosition(long x, long z) {
		random.setSeed(layerSeed ^ x * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL);
	}

	public int func_202696_a(int bound) {
		return random.nextInt(bound);
	}
}
