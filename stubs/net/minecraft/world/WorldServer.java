// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	public WorldServer(MinecraftServer server) {
		super(server);
	}

	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... args) {
		// Prints the burst, where Minecraft's server world sends it to nearby players.
		printBurst(type, x, y, z, count);
	}

	protected void printBurst(Object type, double x, double y, double z, int count) {
		System.out.println("particles " + type + " x" + count + " at " + x + "," + y + "," + z);
	}
}
