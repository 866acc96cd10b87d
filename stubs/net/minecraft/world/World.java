// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

/** A world of blocks by position, all air at first; it prints each block and spawn point change. */
public class World implements IWorld {
	public boolean field_72995_K;
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final MapStorage storage = new MapStorage();
	private BlockPos spawnPoint = new BlockPos(0, 0, 0);

	public World(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public MapStorage func_175693_T() {
		return storage;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and it always returns true, where Minecraft's world returns false for
		// positions outside the build height.
		blocks.put(pos, state);
		System.out.println(pos + " -> " + state);
		return true;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public BlockPos getSpawnPoint() {
		return spawnPoint;
	}

	public void setSpawnPoint(BlockPos pos) {
		if (!pos.equals(spawnPoint))
			System.out.println("spawn point -> " + pos);
		spawnPoint = pos;
	}
}
