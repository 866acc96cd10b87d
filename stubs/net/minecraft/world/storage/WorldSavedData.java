// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.world.storage;

/** Data that a world keeps by name; this stand-in keeps it in memory only. */
public abstract class WorldSavedData {
	private boolean dirty;

	public void func_76185_a() {
		dirty = true;
	}
}
