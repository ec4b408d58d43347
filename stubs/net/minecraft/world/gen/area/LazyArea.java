// Stand-in for Minecraft's LazyArea.
package net.minecraft.world.gen.area;

public interface LazyArea {
	int getValue(int x, int z);
}
