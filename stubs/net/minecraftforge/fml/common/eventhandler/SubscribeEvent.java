// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraftforge.fml.common.eventhandler;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
