// Stand-in for Minecraft's Entity; its place is x on a line.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public EntityType<?> type;
    public Level level;
    public double x;
    public boolean alive = true;

    public EntityType<?> m_6095_() {
        return type;
    }

    public boolean m_6084_() {
        return alive;
    }
}
