// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.block;

public class BlockState {
	private final Block block;
	private final int meta;

	BlockState(Block block, int meta) {
		this.block = block;
		this.meta = meta;
	}

	public Block func_177230_c() {
		return block;
	}

	@Override
	public String toString() {
		// Prints id or id:meta, unlike Minecraft's Block{id}[properties] form.
		return meta == 0 ? block.toString() : block + ":" + meta;
	}
}
