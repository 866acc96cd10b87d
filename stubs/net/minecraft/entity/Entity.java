// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;

	/**
	 * Takes coordinates directly; Minecraft's Entity constructor takes none.
	 */
	public Entity(World world, double x, double y, double z) {
		this.field_70170_p = world;
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public double func_226277_ct_() {
		return field_70165_t;
	}

	public double func_226278_cu_() {
		return field_70163_u;
	}

	public double func_226281_cx_() {
		return field_70161_v;
	}
}
