/*
 * Drives the mod's one-block loop through the console server and its single player: each test gets
 * a fresh world, runs ticks or procedures, then checks placed blocks by their printed ids, the
 * spawn point, and the saved start, blocks and spawn_block flags.
 */
package assets.oneblock.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import assets.oneblock.java.procedure.ProcedureOneBlockBlocks;
import assets.oneblock.java.procedure.ProcedureRestartblocksp;
import assets.oneblock.java.procedures.OneblockblocksProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** Through the stand-in server, which loads the mod as Forge does and ticks its one player. */
class OneblockLoopTest {
	/**
	 * JUnit makes one test instance per method, so each test has its own server, world and flags,
	 * while the mods load only once per JVM.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final World world = server.world;
	/**
	 * The first get on this world creates and stores the flags, so later gets on the same world
	 * return this object.
	 */
	private final OneblockModVariables.MapVariables variables = OneblockModVariables.MapVariables.get(world);

	/**
	 * Reads the printed id, with :meta added when meta is not zero; a position never set reads
	 * minecraft:air.
	 */
	private String blockAt(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).toString();
	}

	@Test
	void oneBlockLoopPlacesStartingBlocksAndRefillsTheOneBlock() {
		server.tick();
		assertEquals(new BlockPos(0, 102, 0), world.getSpawnPoint());
		assertEquals("minecraft:crafting_table", blockAt(0, 101, 1));
		assertEquals("minecraft:sapling", blockAt(0, 101, 0));
		assertEquals("minecraft:dirt", blockAt(0, 100, 2));
		assertEquals("moreblocks:berry_bushberrys", blockAt(0, 101, 2));
		assertTrue(variables.start);

		server.func_195571_aL().run(world, "/setblock 0 100 0 air");
		// Stops at the first refill or after 100 ticks, so a broken loop fails the assertion below
		// instead of hanging.
		for (int tick = 0; tick < 100 && blockAt(0, 100, 0).equals("minecraft:air"); tick++)
			server.tick();
		assertNotEquals("minecraft:air", blockAt(0, 100, 0));
	}

	@Test
	void restartFlipsStartSoTheStartingBlocksComeBack() {
		server.tick();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		ProcedureRestartblocksp.executeProcedure(dependencies);
		assertFalse(variables.start);
		ProcedureRestartblocksp.executeProcedure(dependencies);
		assertTrue(variables.start);
		// Three flips take start from true to false, true and false again, so the next tick
		// restores the starting blocks and sets start back to true.
		ProcedureRestartblocksp.executeProcedure(dependencies);

		server.func_195571_aL().run(world, "setblock 0 101 1 air");
		server.tick();
		assertEquals("minecraft:crafting_table", blockAt(0, 101, 1));
		assertTrue(variables.start);

		// With no world in the map nothing changes, so start stays true.
		ProcedureRestartblocksp.executeProcedure(new HashMap<>());
		assertTrue(variables.start);
	}

	@Test
	void laterLoopPlacesItsStartingBlocksOnceWhileBlocksIsSet() {
		// The flags are set by hand to reach the later loop; its one tick clears start, so its
		// blocks are placed only once.
		variables.blocks = true;
		variables.spawn_block = false;
		variables.start = true;
		server.tick();
		assertEquals(new BlockPos(0, 102, 0), world.getSpawnPoint());
		assertEquals("minecraft:crafting_table", blockAt(0, 101, 1));
		assertEquals("minecraft:oak_sapling", blockAt(0, 101, 2));
		assertEquals("minecraft:dirt", blockAt(0, 100, 2));
		assertFalse(variables.start);
	}

	@Test
	void missingOrNullDependenciesLeaveTheWorldAsItWas() {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("y", 101);
		dependencies.put("z", 0);
		dependencies.put("world", world);
		ProcedureOneBlockBlocks.executeProcedure(dependencies);

		variables.blocks = true;
		variables.start = true;
		// Now x is present but null, for the other procedure, with the same flags as the
		// later-loop test.
		dependencies.put("x", null);
		OneblockblocksProcedure.executeProcedure(dependencies);

		assertEquals(new BlockPos(0, 0, 0), world.getSpawnPoint());
		assertEquals("minecraft:air", blockAt(0, 100, 0));
		assertEquals("minecraft:air", blockAt(0, 101, 1));
		assertTrue(variables.start);
	}
}
