// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.*;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.world.dimension.*;

public class World implements IWorld {
	public final DimensionType type;
	public final List<String> playedSounds = new ArrayList<>();
	private final long seed;
	public final Dimension field_73011_w;

	public World(DimensionType type, long seed) {
		this.type = type;
		this.seed = seed;
		this.field_73011_w = type.modType() == null ? null : type.modType().getFactory().apply(this, type);
	}

	public long func_72905_C() {
		return seed;
	}

	/**
	 * Only logs the name and position; Minecraft sends the sound to nearby players.
	 */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(sound.getRegistryName() + " at " + x + ", " + y + ", " + z);
	}
}
