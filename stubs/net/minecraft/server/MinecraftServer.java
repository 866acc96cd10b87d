// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraft.server;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * A console server: one world, all air, and one player standing above the one block. It loads the
 * mods once per JVM, as the event bus is static.
 */
public class MinecraftServer {
	private static boolean modsLoaded;
	/**
	 * There is one world only, where Minecraft's server holds one per dimension.
	 */
	public final ServerWorld world = new ServerWorld(this);
	public final EntityPlayer player = new EntityPlayer(world, 0.5, 101, 0.5);
	private final Commands commands = new Commands();

	public MinecraftServer() {
		loadMods();
	}

	/** As Forge does: one instance of each @Mod class, then its @Mod.EventHandler methods with the pre-init event. */
	private static synchronized void loadMods() {
		if (modsLoaded)
			return;
		modsLoaded = true;
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			FMLPreInitializationEvent event = new FMLPreInitializationEvent(new ASMDataTable(scan));
			for (Class<?> modClass : scan.getClassesWithAnnotation(Mod.class.getName()).loadClasses()) {
				Object mod = modClass.getConstructor().newInstance();
				for (Method method : modClass.getMethods())
					if (method.isAnnotationPresent(Mod.EventHandler.class))
						method.invoke(mod, event);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("A mod failed to load", e);
		}
	}

	public ICommandManager func_71187_D() {
		return commands;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	/**
	 * A tick only posts the player's START and END events; Minecraft's server tick also advances
	 * worlds, entities and many other events.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/** Each line of standard input that is not blank runs as a command; after each line the server ticks once. */
	public static void main(String[] args) throws IOException {
		Configurator.setRootLevel(Level.WARN);
		MinecraftServer server = new MinecraftServer();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null; server.tick())
			if (!line.isBlank())
				server.commands.run(server.world, line);
	}
}
