// Stand-in for Forge's ModList: the one mod that ModLoader found.
package net.minecraftforge.fml;

import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds just one mod, unlike Forge's list of every loaded mod.
 */
public record ModList(String modId, ModFileScanData file) {
	static ModList instance;

	public static ModList get() {
		return instance;
	}

	public ModFileScanData getModFileById(String modId) {
		return this.modId.equals(modId) ? file : null;
	}
}
