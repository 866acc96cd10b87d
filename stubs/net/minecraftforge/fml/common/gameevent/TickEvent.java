// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraftforge.fml.common.gameevent;

/** The older generation's name for the same events: its nested PlayerTickEvent and Phase are the later ones. */
public class TickEvent extends net.minecraftforge.event.TickEvent {
}
