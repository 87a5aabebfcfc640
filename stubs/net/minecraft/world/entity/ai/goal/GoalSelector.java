// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class GoalSelector {
    public final Map<NearestAttackableTargetGoal<?>, Integer> goals = new LinkedHashMap<>();

    public void m_25352_(int priority, NearestAttackableTargetGoal<?> goal) {
        goals.put(goal, priority);
    }

    /**
     * Runs every goal in insertion order, ignoring priority.
     */
    public void tick() {
        goals.keySet().forEach(NearestAttackableTargetGoal::run);
    }
}
