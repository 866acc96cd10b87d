// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Holds nineteen blocks, each fetched by registry name through Block.byId, whereas Minecraft's own
 * class declares every vanilla block.
 */
public class Blocks {
	public static final Block field_150350_a = Block.byId("air");
	public static final Block field_150462_ai = Block.byId("crafting_table");
	public static final Block field_150345_g = Block.byId("sapling");
	public static final Block field_150346_d = Block.byId("dirt");
	public static final Block field_150349_c = Block.byId("grass");
	public static final Block field_150351_n = Block.byId("gravel");
	public static final Block field_150348_b = Block.byId("stone");
	public static final Block field_150435_aG = Block.byId("clay");
	public static final Block field_150354_m = Block.byId("sand");
	public static final Block field_150366_p = Block.byId("iron_ore");
	public static final Block field_150352_o = Block.byId("gold_ore");
	public static final Block field_150482_ag = Block.byId("diamond_ore");
	public static final Block field_150450_ax = Block.byId("redstone_ore");
	public static final Block field_150364_r = Block.byId("log");
	public static final Block field_150363_s = Block.byId("log2");
	public static final Block field_150356_k = Block.byId("flowing_lava");
	public static final Block field_150358_i = Block.byId("flowing_water");
	public static final Block field_150402_ci = Block.byId("coal_block");
	public static final Block field_150343_Z = Block.byId("obsidian");
}
