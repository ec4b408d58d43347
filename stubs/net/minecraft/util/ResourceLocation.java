// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;

public record ResourceLocation(String name) {
	/**
	 * No character validation, unlike Minecraft.
	 */
	public ResourceLocation {
		if (!name.contains(":"))
			name = "minecraft:" + name;
	}

	public String toString() {
		return name;
	}
}
