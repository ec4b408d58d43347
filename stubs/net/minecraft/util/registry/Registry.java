// Stand-in for Minecraft's and Forge's registries.
package net.minecraft.util.registry;

import java.util.*;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Registry<T extends ForgeRegistryEntry<T>> {
	public static final Registry<Biome> field_212624_m = new Registry<>(Biome.class);
	static {
		for (String name : ("ocean plains desert mountains forest taiga swamp river frozen_ocean frozen_river snowy_tundra"
				+ " snowy_mountains mushroom_fields mushroom_field_shore beach desert_hills wooded_hills taiga_hills mountain_edge"
				+ " jungle jungle_hills jungle_edge deep_ocean stone_shore snowy_beach birch_forest birch_forest_hills dark_forest"
				+ " snowy_taiga snowy_taiga_hills giant_tree_taiga giant_tree_taiga_hills wooded_mountains savanna savanna_plateau"
				+ " badlands wooded_badlands_plateau badlands_plateau warm_ocean lukewarm_ocean cold_ocean deep_warm_ocean"
				+ " deep_lukewarm_ocean deep_cold_ocean deep_frozen_ocean sunflower_plains desert_lakes gravelly_mountains"
				+ " flower_forest taiga_mountains swamp_hills ice_spikes modified_jungle modified_jungle_edge tall_birch_forest"
				+ " tall_birch_hills dark_forest_hills snowy_taiga_mountains giant_spruce_taiga giant_spruce_taiga_hills"
				+ " modified_gravelly_mountains shattered_savanna shattered_savanna_plateau eroded_badlands"
				+ " modified_wooded_badlands_plateau modified_badlands_plateau bamboo_jungle bamboo_jungle_hills").split(" ")) {
			// Surface blocks depend only on whether the name contains desert or beach, unlike
			// Minecraft's per-biome builders.
			boolean sandy = name.contains("desert") || name.contains("beach");
			field_212624_m.register(new Biome(new ConfiguredSurfaceBuilder((sandy ? Blocks.field_150354_m : Blocks.field_196658_i).func_176223_P(),
					(sandy ? Blocks.field_150354_m : Blocks.field_150346_d).func_176223_P())).setRegistryName("minecraft:" + name));
		}
	}
	public final Class<T> type;
	private final List<T> entries = new ArrayList<>();

	public Registry(Class<T> type) {
		this.type = type;
	}

	public void register(T entry) {
		entries.add(entry);
	}

	public T getValue(ResourceLocation name) {
		return entries.stream().filter(entry -> entry.getRegistryName().equals(name)).findFirst().orElse(null);
	}

	public int func_148757_b(T entry) {
		return entries.indexOf(entry);
	}

	/**
	 * Out-of-range ids throw here, whereas Minecraft returns null.
	 */
	public T func_148745_a(int id) {
		return entries.get(id);
	}
}
