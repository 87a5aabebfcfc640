// Stand-in for Minecraft's NearestAttackableTargetGoal. With no terrain, sight, reach and the
// interval are not modelled.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> predicate;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee,
            boolean mustReach, Predicate<LivingEntity> predicate) {
        this.mob = mob;
        this.targetType = targetType;
        this.predicate = predicate;
    }

    /**
     * Searches all entities rather than the game's follow-range box, and sets target directly.
     */
    public void run() {
        mob.level.entities.stream()
                .filter(e -> e != mob && targetType.isInstance(e) && predicate.test(targetType.cast(e)))
                .min(Comparator.comparingDouble(e -> Math.abs(e.x - mob.x)))
                .ifPresent(e -> mob.target = targetType.cast(e));
    }
}
