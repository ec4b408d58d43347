// Stand-in for Minecraft's ZoomLayer.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.*;

public enum ZoomLayer {
	NORMAL;

	public IAreaFactory<LazyArea> func_202713_a(IExtendedNoiseRandom<LazyArea> context, IAreaFactory<LazyArea> parent) {
		return () -> {
			LazyArea area = parent.make();
			// Plain halving, unlike Minecraft's random neighbour choice.
			return (x, z) -> area.getValue(x >> 1, z >> 1);
		};
	}
}
