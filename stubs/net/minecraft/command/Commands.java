// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.command;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Both generations' command managers: setworldspawn X Y Z and setblock X Y Z ID, on the sender's world. */
public class Commands implements ICommandManager {
	@Override
	public int func_71556_a(ICommandSender sender, String command) {
		return run(sender.func_130014_f_(), command);
	}

	public int func_197059_a(CommandSource source, String command) {
		return run(source.world, command);
	}

	/**
	 * Only these two forms with plain integers run; Minecraft's ~ relative coordinates, and every
	 * other command, print as unknown and return 0.
	 */
	public int run(World world, String command) {
		String[] args = command.trim().replaceFirst("^/", "").split(" +");
		try {
			if (args[0].equals("setworldspawn") && args.length == 4) {
				world.setSpawnPoint(position(args));
				return 1;
			}
			if (args[0].equals("setblock") && args.length == 5) {
				world.func_180501_a(position(args), Block.byId(args[4]).func_176223_P(), 3);
				return 1;
			}
		} catch (NumberFormatException e) {
			// not a position: told as an unknown command below
		}
		System.out.println("Unknown command: " + command);
		return 0;
	}

	private static BlockPos position(String[] args) {
		return new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
	}
}
