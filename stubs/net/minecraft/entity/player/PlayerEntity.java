// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerEntity extends Entity {
	public PlayerEntity(World world) {
		this.field_70170_p = world;
	}

	/**
	 * Just moves the player and posts the event, unlike Minecraft.
	 */
	public void changeDimension(World destination, double x, double y, double z) {
		DimensionType from = field_70170_p.type;
		field_70170_p = destination;
		posX = x;
		posY = y;
		posZ = z;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, destination.type));
	}
}
