// Stand-in for Minecraft's IslandLayer.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.*;

public enum IslandLayer {
	INSTANCE;

	public IAreaFactory<LazyArea> func_202823_a(IExtendedNoiseRandom<LazyArea> context) {
		return () -> (x, z) -> {
			context.setPosition(x, z);
			return x == 0 && z == 0 || context.func_202696_a(10) == 0 ? 1 : 0;
		};
	}
}
