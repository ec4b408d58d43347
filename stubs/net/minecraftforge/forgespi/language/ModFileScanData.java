// Stand-in for Forge's ModFileInfo, ModFile and ModFileScanData.
package net.minecraftforge.forgespi.language;

import java.lang.annotation.Annotation;
import java.util.*;

import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<ModFileScanData.AnnotationData> annotations = new LinkedHashSet<>();

	public ModFileScanData getFile() {
		return this;
	}

	public ModFileScanData getScanResult() {
		return this;
	}

	public Set<ModFileScanData.AnnotationData> getAnnotations() {
		return annotations;
	}

	/**
	 * Built by reflection, so only runtime-retained annotations appear, unlike Forge's bytecode
	 * scan.
	 */
	public void add(Class<?> clazz, String memberName, Annotation[] found) {
		for (Annotation annotation : found)
			annotations.add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), memberName));
	}

	public record AnnotationData(Type getAnnotationType, Type getClassType, String getMemberName) {
	}
}
