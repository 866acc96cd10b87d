// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.particles;

/** Particle types, each printed by its field name. */
public enum ParticleTypes {
	field_218423_k
}
