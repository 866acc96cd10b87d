// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.world.server;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

/** The server's world: both generations' server world type at once. */
public class ServerWorld extends WorldServer {
	public ServerWorld(MinecraftServer server) {
		super(server);
	}

	public void func_195598_a(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		printBurst(type, x, y, z, count);
	}
}
