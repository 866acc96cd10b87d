// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

/** One block type for both generations: a block is known by its id, so both Blocks classes share each instance. */
public class Block {
	private static final Map<String, Block> BY_ID = new HashMap<>();
	private final String id;
	private final BlockState defaultState;

	private Block(String id) {
		this.id = id;
		this.defaultState = new BlockState(this, 0);
	}

	/** The block of that id; an id without a namespace is minecraft:, an unknown id becomes a block of that name. */
	public static Block byId(String id) {
		return BY_ID.computeIfAbsent(id.contains(":") ? id : "minecraft:" + id, Block::new);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public BlockState func_176203_a(int meta) {
		return new BlockState(this, meta);
	}

	@Override
	public String toString() {
		// Prints the bare id, such as minecraft:dirt, where Minecraft's Block prints
		// Block{minecraft:dirt}.
		return id;
	}
}
