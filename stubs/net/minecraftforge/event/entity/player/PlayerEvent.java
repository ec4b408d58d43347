// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.dimension.DimensionType;

public class PlayerEvent {
	public record PlayerChangedDimensionEvent(PlayerEntity getPlayer, DimensionType getFrom, DimensionType getTo) {
	}
}
