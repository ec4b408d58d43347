// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;

import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.RegisterDimensionsEvent;

public class MinecraftServer {
	public final Map<DimensionType, ServerWorld> worlds = new HashMap<>();

	/**
	 * Unlike Minecraft, builds every registered type's world at construction.
	 */
	public MinecraftServer(long seed) {
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		for (DimensionType type : DimensionType.REGISTRY.values())
			worlds.put(type, new ServerWorld(type, seed));
	}
}
