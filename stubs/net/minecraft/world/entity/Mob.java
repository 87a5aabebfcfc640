// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;

public class Mob extends LivingEntity {
    public final GoalSelector f_21346_ = new GoalSelector();
    /**
     * Public here; the game keeps target private.
     */
    public LivingEntity target;
}
