/*
 * Keeps three per-world flags as one named saved-data entry: get returns the entry stored in the
 * world's storage, or creates and stores a fresh one on first use (spawn_block true, blocks and
 * start false), so every later get on that world shares one instance.
 */
package assets.oneblock.java;

import net.minecraft.world.IWorld;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class OneblockModVariables {
	/** The flags each world saves. One get serves both generations, as a World is an IWorld. */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "oneblock_mapvars";
		public boolean spawn_block = true;
		public boolean blocks = false;
		public boolean start = false;

		public static MapVariables get(IWorld world) {
			MapStorage storage = world.func_201672_e().func_175693_T();
			MapVariables instance = (MapVariables) storage.func_75742_a(MapVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				storage.func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
		}
	}
}
