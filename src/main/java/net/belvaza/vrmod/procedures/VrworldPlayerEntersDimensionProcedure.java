/*
 * Element with sortid 2 whose static procedure plays block.beacon.activate at the map's x, y and z
 * in its world, or reports the first missing dependency.
 */
package net.belvaza.vrmod.procedures;

import java.util.Map;

import net.belvaza.vrmod.VrModModElements;

@VrModModElements.ModElement.Tag
public class VrworldPlayerEntersDimensionProcedure extends VrModModElements.ModElement {
	public VrworldPlayerEntersDimensionProcedure(VrModModElements instance) {
		super(instance, 2);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		playSound(dependencies, "VrworldPlayerEntersDimension", "block.beacon.activate");
	}
}
