/*
 * Builds the mod's elements from the pre-init event's annotation data and pre-initialises them:
 * every class tagged ModElement.Tag is constructed with this registry, the list is sorted by
 * sortid, and each element gets the same event.
 */
package assets.oneblock.java;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ElementsOneblockMod {
	/** Makes each class tagged @ModElement.Tag with this registry, then calls their preInit in sortid order. */
	public void preInit(FMLPreInitializationEvent event) {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ASMDataTable.ASMData annotationData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				// A tagged class needs a public constructor that takes exactly this class; a class
				// that is not a ModElement fails the cast, and the catch below does not take that
				// exception.
				elements.add((ModElement) Class.forName(annotationData.getClassName()).getConstructor(this.getClass()).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("A mod element failed to load", e);
		}
		// The sort is stable, so elements with equal sortid keep the order the scan gave them, and
		// lower sortids run first.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		for (ModElement element : elements)
			element.preInit(event);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final int sortid;

		public ModElement(ElementsOneblockMod instance, int sortid) {
			this.sortid = sortid;
		}

		public void preInit(FMLPreInitializationEvent event) {
		}
	}
}
