/*
 * Drives a one-block world from the player tick: on each END-phase tick of every player it builds
 * a dependency map and runs executeProcedure. That procedure does nothing unless the world's
 * shared spawn_block flag is true and world.field_72995_K is false. When it runs, it issues
 * setworldspawn 0 102 0 and places the starting blocks once per start flag. When the block at (0,
 * 100, 0) matches the block of Blocks.field_150350_a, it runs a chain of random checks to pick
 * what goes there or next to it. The start flag in OneblockModVariables.MapVariables is shared
 * with ProcedureRestartblocksp, which can clear it so the starting blocks are placed again.
 */
package assets.oneblock.java.procedure;

import assets.oneblock.java.ElementsOneblockMod;
import assets.oneblock.java.OneblockModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsOneblockMod.ModElement.Tag
public class ProcedureOneBlockBlocks extends ElementsOneblockMod.ModElement {
	public ProcedureOneBlockBlocks(ElementsOneblockMod instance) {
		super(instance, 1);
	}

	/**
	 * Expects x, y and z as boxed Integers and world as a World. A missing key prints to stderr
	 * and returns before anything changes, and a value of another type fails at the casts below.
	 * The entity and event entries that onPlayerTick adds are never read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure OneBlockBlocks!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure OneBlockBlocks!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure OneBlockBlocks!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure OneBlockBlocks!");
			return;
		}
		// Coordinates arrive already truncated toward zero, so a player at x = -3.7 gives -3. They
		// serve only as the command sender's position; every block placed here uses fixed
		// coordinates around the origin.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Both flags are read from the world's map variables on every call, so a change to
		// spawn_block takes effect on the next tick.
		if (((OneblockModVariables.MapVariables.get(world).spawn_block) == true) && (!world.field_72995_K)) {
			// This runs on every call that passes the gate above, so the spawn point is set to 0
			// 102 0 once per player per tick.
			if ((!world.field_72995_K && world.func_73046_m() != null)) {
				// The anonymous sender returns an empty string from func_70005_c_, true for every
				// func_70003_b check, false from func_174792_t_, and the player's truncated
				// position. The same sender shape is rebuilt for each command below.
				world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					public String func_70005_c_() {
						return "";
					}

					public boolean func_70003_b(int permission, String command) {
						return true;
					}

					public World func_130014_f_() {
						return world;
					}

					public MinecraftServer func_184102_h() {
						return world.func_73046_m();
					}

					public boolean func_174792_t_() {
						return false;
					}

					@Override
					public BlockPos func_180425_c() {
						return new BlockPos(x, y, z);
					}

					public Vec3d func_174791_d() {
						return new Vec3d(x, y, z);
					}
				}, "setworldspawn 0 102 0");
			}
			// First run: place the starting blocks once
			if (((OneblockModVariables.MapVariables.get(world).start) == false)) {
				// The starting layout is fixed relative to the origin, not to the player: (0, 101,
				// 1), (0, 101, 0) and (0, 100, 2), each written with flag 3.
				world.func_180501_a(new BlockPos(0, 101, 1), Blocks.field_150462_ai.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(0, 101, 0), Blocks.field_150345_g.func_176203_a(0), 3);
				world.func_180501_a(new BlockPos(0, 100, 2), Blocks.field_150346_d.func_176203_a(0), 3);
				// The fourth starting block goes through a setblock command using the id string
				// moreblocks:berry_bushberrys, so no Java reference to that block is needed here.
				if ((!world.field_72995_K && world.func_73046_m() != null)) {
					world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
						public String func_70005_c_() {
							return "";
						}

						public boolean func_70003_b(int permission, String command) {
							return true;
						}

						public World func_130014_f_() {
							return world;
						}

						public MinecraftServer func_184102_h() {
							return world.func_73046_m();
						}

						public boolean func_174792_t_() {
							return false;
						}

						@Override
						public BlockPos func_180425_c() {
							return new BlockPos(x, y, z);
						}

						public Vec3d func_174791_d() {
							return new Vec3d(x, y, z);
						}
					}, "setblock 0 101 2 moreblocks:berry_bushberrys");
				}
				// Setting start before syncing keeps the starting blocks from being placed again
				// on later ticks, and syncData(world) pushes the new value out.
				// ProcedureRestartblocksp clearing start is the only way shown to repeat this
				// step.
				OneblockModVariables.MapVariables.get(world).start = true;
				OneblockModVariables.MapVariables.get(world).syncData(world);
			}
			// Once the one block is broken, roll a replacement
			if (((world.func_180495_p(new BlockPos(0, 100, 0))).func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c())) {
				// Each branch draws a fresh Math.random(), so a branch's real chance is its
				// threshold times the chance that every earlier check failed. The first branch
				// fires at 0.3, the second at 0.7 × 0.1 = 0.07, and the third at 0.7 × 0.9 × 0.2 =
				// 0.126. If every check fails, nothing is placed, and the roll repeats on the next
				// tick while the block still matches.
				if (Math.random() < 0.3) {
					// Particles spawn only when the world is a WorldServer. These early branches
					// pass 8 where most later ones pass 16; the other arguments are the same in
					// every branch.
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150346_d.func_176203_a(0), 3);
				} else if (Math.random() < 0.1) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150349_c.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150351_n.func_176223_P(), 3);
				} else if (Math.random() < 0.6) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150348_b.func_176203_a(0), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150435_aG.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					// Unlike its neighbours, this branch fills (0, 100, 0) through a setblock
					// command with a moreblocks id string.
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					if ((!world.field_72995_K && world.func_73046_m() != null)) {
						world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public boolean func_70003_b(int permission, String command) {
								return true;
							}

							public World func_130014_f_() {
								return world;
							}

							public MinecraftServer func_184102_h() {
								return world.func_73046_m();
							}

							public boolean func_174792_t_() {
								return false;
							}

							@Override
							public BlockPos func_180425_c() {
								return new BlockPos(x, y, z);
							}

							public Vec3d func_174791_d() {
								return new Vec3d(x, y, z);
							}
						}, "setblock 0 100 0 moreblocks:dragon_ore");
					}
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150354_m.func_176203_a(0), 3);
				} else if (Math.random() < 0.3) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150366_p.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150352_o.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150482_ag.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150450_ax.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150364_r.func_176203_a(0), 3);
				} else if (Math.random() < 0.2) {
					// This places the same block and metadata as the branch just above, so that
					// outcome can come from either of these two checks.
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150364_r.func_176203_a(0), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150363_s.func_176203_a(1), 3);
				} else if (Math.random() < 0.2) {
					// From here through the branch targeting (0, 100, 1), the block goes to a
					// neighbour of the origin rather than to (0, 100, 0). The block there still
					// matches, so another roll runs on the next tick.
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(2, 99, 0), Blocks.field_150356_k.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(-2, 99, 0), Blocks.field_150358_i.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, -1), Blocks.field_150402_ci.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, -1), Blocks.field_150343_Z.func_176223_P(), 3);
				} else if (Math.random() < 0.2) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 1), Blocks.field_150343_Z.func_176223_P(), 3);
				} else if (Math.random() < 0.4) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					if ((!world.field_72995_K && world.func_73046_m() != null)) {
						world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public boolean func_70003_b(int permission, String command) {
								return true;
							}

							public World func_130014_f_() {
								return world;
							}

							public MinecraftServer func_184102_h() {
								return world.func_73046_m();
							}

							public boolean func_174792_t_() {
								return false;
							}

							@Override
							public BlockPos func_180425_c() {
								return new BlockPos(x, y, z);
							}

							public Vec3d func_174791_d() {
								return new Vec3d(x, y, z);
							}
						}, "setblock 0 100 0 moreblocks:silverore");
					}
				} else if (Math.random() < 0.4) {
					if (world instanceof WorldServer)
						((WorldServer) world).func_175739_a(EnumParticleTypes.CRIT, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					if ((!world.field_72995_K && world.func_73046_m() != null)) {
						world.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							public String func_70005_c_() {
								return "";
							}

							public boolean func_70003_b(int permission, String command) {
								return true;
							}

							public World func_130014_f_() {
								return world;
							}

							public MinecraftServer func_184102_h() {
								return world.func_73046_m();
							}

							public boolean func_174792_t_() {
								return false;
							}

							@Override
							public BlockPos func_180425_c() {
								return new BlockPos(x, y, z);
							}

							public Vec3d func_174791_d() {
								return new Vec3d(x, y, z);
							}
						}, "setblock 0 100 0 moreblocks:obsidian_ore");
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per player per tick rather
		// than twice. With several players online it runs once for each player, so the random roll
		// can happen several times in one tick.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.field_70165_t;
			double j = entity.field_70163_u;
			double k = entity.field_70161_v;

			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", (int) i);
			dependencies.put("y", (int) j);
			dependencies.put("z", (int) k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance on the Forge event bus is what lets onPlayerTick receive tick
		// events; without it the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
