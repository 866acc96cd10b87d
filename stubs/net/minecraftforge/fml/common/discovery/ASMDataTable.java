// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraftforge.fml.common.discovery;

import io.github.classgraph.ScanResult;
import java.util.LinkedHashSet;
import java.util.Set;

/** The classes on the class path that carry an annotation, from a ClassGraph scan. */
public class ASMDataTable {
	private final ScanResult scan;

	public ASMDataTable(ScanResult scan) {
		this.scan = scan;
	}

	public Set<ASMData> getAll(String annotationClassName) {
		Set<ASMData> all = new LinkedHashSet<>();
		// Only class-level annotations are found, where Forge's table also lists annotated fields
		// and methods.
		for (String className : scan.getClassesWithAnnotation(annotationClassName).getNames())
			all.add(new ASMData(className));
		return all;
	}

	public record ASMData(String className) {
		public String getClassName() {
			return className;
		}
	}
}
