// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    /**
     * A plain list, unlike the game's sectioned entity storage.
     */
    public final List<Entity> entities = new ArrayList<>();
}
