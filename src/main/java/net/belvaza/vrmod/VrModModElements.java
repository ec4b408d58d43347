/*
 * Finds element classes in the vr_mod file's scan data by their Tag annotation, builds each one
 * reflectively with this container as its argument, sorts them by sortid and then calls
 * initElements on each in that order. Every element keeps the container, whose items list collects
 * suppliers that the mod class later registers. The playSound helper lets procedures play a
 * registered sound from a dependency map.
 */
package net.belvaza.vrmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds the classes tagged ModElement.Tag in sort id order and holds the items they queue.
 */
public class VrModModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	final List<ModElement> elements = new ArrayList<>();
	public VrModModElements() throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("vr_mod").getFile().getScanResult().getAnnotations())
			if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
				elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(VrModModElements.class).newInstance(this));
		// List.sort is stable, so elements with equal sortids keep the order the scan produced.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		// initElements runs only once every element exists and the list is sorted, in ascending
		// sortid.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Subclasses must declare a public constructor taking only VrModModElements, because the
	 * reflective build looks up exactly that signature; without it, getConstructor throws
	 * NoSuchMethodException.
	 */
	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final VrModModElements elements;
		protected final int sortid;
		public ModElement(VrModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Plays the sound at x, y, z in the world, or reports the first missing dependency.
		 */
		protected static void playSound(Map<String, Object> dependencies, String procedure, String sound) {
			// Checks x, y, z and then world, and stops at the first one that is absent or mapped
			// to null: a map missing both x and world reports only x. The coordinates must be
			// Double values for the casts to unbox. A sound name without a namespace, such as
			// block.beacon.activate, resolves under minecraft.
			for (String name : new String[]{"x", "y", "z", "world"})
				if (dependencies.get(name) == null) {
					System.err.println("Failed to load dependency " + name + " for procedure " + procedure + "!");
					return;
				}
			((World) dependencies.get("world")).func_184148_a(null, (double) dependencies.get("x"), (double) dependencies.get("y"),
					(double) dependencies.get("z"), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)), SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
