/*
 * Runs on every player tick and manages fixed coordinates around 0,100,0 while the map-wide blocks
 * flag is on. onPlayerTick packs the player's position, world, entity and event into a map, and
 * executeProcedure unpacks and checks it. The flags blocks and start come from
 * OneblockModVariables.MapVariables, so they are shared by every player in the world and each
 * player's tick re-runs the same logic on the same positions. With several players the checks run
 * once per player per tick.
 */
package assets.oneblock.java.procedures;

import assets.oneblock.java.OneblockMod;
import assets.oneblock.java.ElementsOneblockMod;
import assets.oneblock.java.OneblockModVariables;

import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@ElementsOneblockMod.ModElement.Tag
public class OneblockblocksProcedure extends ElementsOneblockMod.ModElement {
	public OneblockblocksProcedure(ElementsOneblockMod instance) {
		super(instance, 2);
		// Registering this instance on the Forge event bus is what lets onPlayerTick receive
		// events; without it executeProcedure would only run when called directly.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a START and an END phase, so filtering on END keeps the procedure
		// to one run per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// The keys here must match the names executeProcedure reads; entity and event are
			// stored but executeProcedure never reads them.
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key that is missing
		// entirely logs a warning before returning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OneblockMod.LOGGER.warn("Failed to load dependency x for procedure Oneblockblocks!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OneblockMod.LOGGER.warn("Failed to load dependency y for procedure Oneblockblocks!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OneblockMod.LOGGER.warn("Failed to load dependency z for procedure Oneblockblocks!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OneblockMod.LOGGER.warn("Failed to load dependency world for procedure Oneblockblocks!");
			return;
		}
		// Accepts Integer or Double boxes; any other type here fails the (double) cast with a
		// ClassCastException.
		double i = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double j = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double k = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Everything below is gated on the shared blocks flag and on the field_72995_K flag of
		// func_201672_e() being false, so turning blocks off stops all later steps at once.
		if ((OneblockModVariables.MapVariables.get(world).blocks) && (!world.func_201672_e().field_72995_K)) {
			// This command is issued on every qualifying tick for every player, not once, and the
			// command source is built at the ticking player's position.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(i, j, k), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(), "setworldspawn 0 102 0");
			// start acts as a one-shot flag: after the three fixed positions are set it is cleared
			// and synced, so later ticks skip this block until something sets start again.
			if ((OneblockModVariables.MapVariables.get(world).start)) {
				world.func_180501_a(new BlockPos(0, 101, 1), Blocks.field_150462_ai.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(0, 101, 2), Blocks.field_196674_t.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(0, 100, 2), Blocks.field_150346_d.func_176223_P(), 3);
				// Clearing the flag before syncData means the synced copy already holds false.
				OneblockModVariables.MapVariables.get(world).start = false;
				OneblockModVariables.MapVariables.get(world).syncData(world);
			}
			// Once the block at 0,100,0 is gone, a random block (or a nearby feature) is placed
			if (world.func_180495_p(new BlockPos(0, 100, 0)).func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c()) {
				// Each else-if draws a new Math.random(), so a branch's real chance is its
				// threshold times the chance every earlier branch failed. For example the first
				// branch has 0.3, the second 0.7 × 0.1 = 0.07, the third 0.7 × 0.9 × 0.2 = 0.126
				// and the fourth 0.7 × 0.9 × 0.8 × 0.6 ≈ 0.302. If all eighteen draws fail,
				// nothing changes this tick and the air check at 0,100,0 runs again on the next
				// tick.
				if ((Math.random() < 0.3)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					// Each branch passes the particle call first and then the block write, both
					// centred on 0,101,0 and 0,100,0.
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150346_d.func_176223_P(), 3);
				} else if ((Math.random() < 0.1)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_196658_i.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150351_n.func_176223_P(), 3);
				} else if ((Math.random() < 0.6)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150348_b.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150435_aG.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 8, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150354_m.func_176223_P(), 3);
				} else if ((Math.random() < 0.3)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150366_p.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150352_o.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150482_ag.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_150450_ax.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_196617_K.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_196617_K.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, 0), Blocks.field_196623_P.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					// This branch and the four after it write to a position other than 0,100,0, so
					// that position stays equal to field_150350_a and the whole chain is drawn
					// again on the next tick.
					world.func_180501_a(new BlockPos(2, 99, 0), Blocks.field_150353_l.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(-2, 99, 0), Blocks.field_150355_j.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					// Writes to 0,100,-1, next to the central position, using the same flag value
					// 3 as every other write in the chain.
					world.func_180501_a(new BlockPos(0, 100, -1), Blocks.field_150402_ci.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					world.func_180501_a(new BlockPos(0, 100, -1), Blocks.field_150343_Z.func_176223_P(), 3);
				} else if ((Math.random() < 0.2)) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218423_k, 0, 101, 0, 16, 0.5, 1, 0.5, 0.1);
					// This is the last branch; there is no final else, so a tick where every
					// threshold fails places nothing.
					world.func_180501_a(new BlockPos(0, 100, 1), Blocks.field_150343_Z.func_176223_P(), 3);
				}
			}
		}
	}
}
