// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ModDimension;

public class ForgeRegistries {
	public static final Registry<Item> ITEMS = new Registry<>(Item.class);
	public static final Registry<Biome> BIOMES = Registry.field_212624_m;
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(SoundEvent.class);
	public static final Registry<ModDimension> MOD_DIMENSIONS = new Registry<>(ModDimension.class);
	static {
		// Only these two vanilla sounds are present, unlike Forge's full sound registry.
		for (String name : new String[]{"activate", "deactivate"})
			SOUND_EVENTS.register(new SoundEvent().setRegistryName("minecraft:block.beacon." + name));
	}
}
