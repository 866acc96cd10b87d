// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/** Only the world is kept: the stand-in's commands act on it and send no feedback. */
public class CommandSource {
	final ServerWorld world;

	public CommandSource(ICommandSource source, Vec3d pos, Vec2f rotation, ServerWorld world, int permission, String name, ITextComponent displayName, MinecraftServer server, Entity entity) {
		// Every argument but world is dropped, where Minecraft's CommandSource keeps them all.
		this.world = world;
	}

	/** The copy without feedback: with no feedback sent at all, that is the source itself. */
	public CommandSource func_197031_a() {
		return this;
	}
}
