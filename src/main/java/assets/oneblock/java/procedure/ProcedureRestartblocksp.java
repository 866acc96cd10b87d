/*
 * Toggles the per-world start flag shared with ProcedureOneBlockBlocks and syncs it, so clearing
 * the flag makes that procedure place its starting blocks again on its next run.
 */
package assets.oneblock.java.procedure;

import assets.oneblock.java.ElementsOneblockMod;
import assets.oneblock.java.OneblockModVariables;

import java.util.Map;

import net.minecraft.world.World;

@ElementsOneblockMod.ModElement.Tag
public class ProcedureRestartblocksp extends ElementsOneblockMod.ModElement {
	public ProcedureRestartblocksp(ElementsOneblockMod instance) {
		super(instance, 3);
	}

	/**
	 * Needs only world; without it an error is printed and the flag is left unchanged. Each branch
	 * writes the inverted value and then calls syncData to propagate it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Restartblocksp!");
			return;
		}
		World world = (World) dependencies.get("world");
		if (((OneblockModVariables.MapVariables.get(world).start) == true)) {
			OneblockModVariables.MapVariables.get(world).start = false;
			OneblockModVariables.MapVariables.get(world).syncData(world);
		} else {
			OneblockModVariables.MapVariables.get(world).start = true;
			OneblockModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
