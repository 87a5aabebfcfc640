// Stand-in for Forge's FMLCommonSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent {
    public final List<Runnable> work = new ArrayList<>();

    /**
     * Returns no future, unlike Forge.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }
}
