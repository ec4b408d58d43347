// Stand-in for Minecraft's INoiseRandom.
package net.minecraft.world.gen;

public interface INoiseRandom {
	int func_202696_a(int bound);
}
