// Stand-in for Minecraft's IAreaFactory.
package net.minecraft.world.gen.area;

public interface IAreaFactory<A> {
	A make();
}
