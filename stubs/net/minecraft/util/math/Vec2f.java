// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.util.math;

public record Vec2f(float x, float y) {
	public static final Vec2f field_189974_a = new Vec2f(0, 0);
}
