// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.util.math;

public record BlockPos(int x, int y, int z) {
	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
