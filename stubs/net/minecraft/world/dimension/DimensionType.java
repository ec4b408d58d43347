// Stand-in for Minecraft's DimensionType.
package net.minecraft.world.dimension;

import java.util.*;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ModDimension;

public record DimensionType(ResourceLocation name, ModDimension modType) {
	public static final Map<ResourceLocation, DimensionType> REGISTRY = new LinkedHashMap<>();
	public static final DimensionType OVERWORLD = new DimensionType(new ResourceLocation("overworld"), null);
	public static final DimensionType THE_NETHER = new DimensionType(new ResourceLocation("the_nether"), null);

	/**
	 * Each construction registers itself, replacing any type with the same name, unlike Minecraft.
	 */
	public DimensionType {
		REGISTRY.put(name, this);
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return REGISTRY.get(name);
	}
}
