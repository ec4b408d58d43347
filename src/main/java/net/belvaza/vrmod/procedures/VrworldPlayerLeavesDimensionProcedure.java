/*
 * Element with sortid 3 whose static procedure plays block.beacon.deactivate at the map's x, y and
 * z in its world, or reports the first missing dependency.
 */
package net.belvaza.vrmod.procedures;

import java.util.Map;

import net.belvaza.vrmod.VrModModElements;

@VrModModElements.ModElement.Tag
public class VrworldPlayerLeavesDimensionProcedure extends VrModModElements.ModElement {
	public VrworldPlayerLeavesDimensionProcedure(VrModModElements instance) {
		super(instance, 3);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		playSound(dependencies, "VrworldPlayerLeavesDimension", "block.beacon.deactivate");
	}
}
