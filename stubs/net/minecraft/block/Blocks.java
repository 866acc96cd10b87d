// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.block;

/** The later generation's names; the blocks both generations name are inherited, the same instances. */
public class Blocks extends net.minecraft.init.Blocks {
	public static final Block field_196674_t = Block.byId("oak_sapling");
	public static final Block field_196658_i = Block.byId("grass_block");
	public static final Block field_196617_K = Block.byId("oak_log");
	public static final Block field_196623_P = Block.byId("dark_oak_log");
	public static final Block field_150353_l = Block.byId("lava");
	public static final Block field_150355_j = Block.byId("water");
}
