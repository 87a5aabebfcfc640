// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

    public void register(String id, V value) {
        // Never locked, unlike Forge's registries, which reject late registration.
        keys.put(value, new ResourceLocation(id));
    }

    public Collection<V> getValues() {
        return keys.keySet();
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}
