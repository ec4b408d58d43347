// Stand-in for Forge's IForgeDimension.
package net.minecraftforge.common.extensions;

public interface IForgeDimension {
	enum SleepResult {
		DENY
	}
}
