// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Class<?>, Consumer<Object>> listeners = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        Class<?> event = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.merge(event, (Consumer<Object>) listener, Consumer::andThen);
    }

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            listeners.merge(method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            }, Consumer::andThen);
        }
    }

    public void post(Object event) {
        // Only listeners for the exact event class run; Forge also calls those registered for its
        // supertypes.
        listeners.getOrDefault(event.getClass(), e -> {}).accept(event);
    }
}
