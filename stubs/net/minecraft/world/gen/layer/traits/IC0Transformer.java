// Stand-in for Minecraft's IC0Transformer.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.*;
import net.minecraft.world.gen.area.*;

public interface IC0Transformer {
	int func_202726_a(INoiseRandom context, int value);

	default IAreaFactory<LazyArea> func_202713_a(IExtendedNoiseRandom<LazyArea> context, IAreaFactory<LazyArea> parent) {
		return () -> {
			LazyArea area = parent.make();
			return (x, z) -> {
				context.setPosition(x, z);
				return func_202726_a(context, area.getValue(x, z));
			};
		};
	}
}
