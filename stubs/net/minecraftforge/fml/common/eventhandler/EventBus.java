// Stand-in for the host (Minecraft and Forge can't be had here): only what the mod and the console call.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One bus for both generations: it takes methods marked with either SubscribeEvent. */
public class EventBus {
	private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.getParameterCount() == 1 && (method.isAnnotationPresent(SubscribeEvent.class)
					|| method.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class)))
				handlers.add(Map.entry(target, method));
	}

	/** Calls each handler whose parameter type accepts the event. */
	public void post(Object event) {
		// Handlers run in registration order with no priorities or cancellation, and no result is
		// returned, where Forge's post returns whether the event was cancelled.
		for (Map.Entry<Object, Method> handler : handlers) {
			if (!handler.getValue().getParameterTypes()[0].isInstance(event))
				continue;
			try {
				handler.getValue().invoke(handler.getKey(), event);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			}
		}
	}
}
