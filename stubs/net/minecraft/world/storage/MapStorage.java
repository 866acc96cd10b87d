// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		// Entries live in memory only; Minecraft's storage also loads absent entries from disk.
		return type.cast(data.get(name));
	}

	public void func_75745_a(String name, WorldSavedData value) {
		data.put(name, value);
	}
}
