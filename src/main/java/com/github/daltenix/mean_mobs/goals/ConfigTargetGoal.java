/*
 * Nearest-target goal whose candidate filter is driven by a TargetConfig, checking players first,
 * then attack-everything mode, then exclude or include lists.
 */
package com.github.daltenix.mean_mobs.goals;

import com.github.daltenix.mean_mobs.config.TargetConfig;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class ConfigTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {

    private final Mob mob;
    private final TargetConfig cfg;

    public ConfigTargetGoal(Mob mob, TargetConfig cfg) {
        // The predicate is built before the fields are set, so it captures mob and cfg as
        // parameters rather than reading them from this.
        super(mob, LivingEntity.class, 10, true, false, createPredicate(mob, cfg));
        this.mob = mob;
        this.cfg = cfg;
    }

    private static Predicate<LivingEntity> createPredicate(Mob mob, TargetConfig cfg) {
        return (LivingEntity potentialTarget) -> {
            if (potentialTarget == null) return false;
            if (!potentialTarget.m_6084_()) return false;

            // Players are chosen only by a literal "minecraft:player" in targets, before any other
            // mode, so attackEverything alone never targets players.
            if (potentialTarget instanceof Player) {
                return cfg.targets.contains("minecraft:player");
            }

            String targetId = ForgeRegistries.ENTITY_TYPES.getKey(potentialTarget.m_6095_()).toString();
            String selfId = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).toString();


            // Here targets and exclude are ignored; e.g. a zombie with exceptions
            // ["minecraft:creeper"] skips creepers, and other zombies too unless
            // attackEverythingIncludingSelf is true.
            if (cfg.attackEverything) {
                if (cfg.attackEverythingExceptions.contains(targetId)) return false;
                if (!cfg.attackEverythingIncludingSelf) {
                    if (targetId.equals(selfId)) return false;
                }
                return true;
            }

            boolean inList = cfg.targets.contains(targetId);
            // Exclude mode inverts the list: any unlisted type except the mob's own is a target.
            if (cfg.exclude) {
                if (inList) return false;
                if (targetId.equals(selfId)) return false;
                return true;
            } else {
                if (!inList) return false;
                // Same-type targets in include mode need the id listed and
                // attackEverythingIncludingSelf set.
                if (targetId.equals(selfId)) {
                    return cfg.attackEverythingIncludingSelf;
                }
                return true;
            }
        };
    }
}
