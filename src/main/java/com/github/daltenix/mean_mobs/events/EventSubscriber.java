/*
 * Gives each Mob joining a level an extra priority-1 target goal built from its type's config
 * entry; non-mob entities are ignored.
 */
package com.github.daltenix.mean_mobs.events;

import com.github.daltenix.mean_mobs.config.ConfigHandler;
import com.github.daltenix.mean_mobs.config.TargetConfig;
import com.github.daltenix.mean_mobs.goals.ConfigTargetGoal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventSubscriber {
    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        Entity ent = event.getEntity();
        if (!(ent instanceof Mob)) return;
        Mob mob = (Mob) ent;
        EntityType<?> type = mob.m_6095_();
        // This id string is the config key looked up; a type with no entry falls back to defaults
        // in getConfigFor.
        String id = EntityType.m_20613_(type).toString();
        TargetConfig cfg = ConfigHandler.getConfigFor(id);

        // added to the target selector with priority 1
        mob.f_21346_.m_25352_(1, new ConfigTargetGoal(mob, cfg));
    }
}
