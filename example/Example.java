// Plays the game's part: loads the mod, spawns the given entity ids and prints what each mob targets.
import java.util.Map;

import com.github.daltenix.mean_mobs.MeanMobs;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The player entry reuses EntityType.f_20532_, the type players spawn with, so spawned players get
 * a registry key too.
 */
public class Example {
    static final Map<String, EntityType<?>> TYPES = Map.of(
            "minecraft:zombie", new EntityType<>(Mob::new, MobCategory.MONSTER),
            "minecraft:skeleton", new EntityType<>(Mob::new, MobCategory.MONSTER),
            "minecraft:cow", new EntityType<>(Mob::new, MobCategory.CREATURE),
            "minecraft:item", new EntityType<>(Entity::new, MobCategory.MISC),
            "minecraft:player", EntityType.f_20532_);

    public static void main(String[] args) {
        // Types are registered before setup, so lookups made during setup and in describe find
        // them; an unregistered type has no key and prints as null.
        TYPES.forEach(ForgeRegistries.ENTITY_TYPES::register);
        new MeanMobs();
        // Setup reaches only the listeners that are on the mod bus by now, such as any the mod
        // added while it was being constructed.
        setup();

        Level level = new Level();
        for (String id : args) {
            // The x position is the count of entities already spawned: args zombie cow put the
            // zombie at 0 and the cow at 1, and unknown ids take no slot.
            if (TYPES.containsKey(id)) TYPES.get(id).spawn(level, level.entities.size());
            else System.out.println(id + ": unknown entity type, skipped");
        }
        for (Entity entity : level.entities) {
            if (!(entity instanceof Mob mob)) continue;
            // Goals run only after every id has spawned, so each mob chooses among all entities.
            mob.f_21346_.tick();
            System.out.println(describe(mob) + " targets " + (mob.target == null ? "nothing" : describe(mob.target)));
        }
    }

    /** Posts the common setup event on the mod bus and runs the work it queued, as the loader does. */
    static void setup() {
        FMLCommonSetupEvent event = new FMLCommonSetupEvent();
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        event.work.forEach(Runnable::run);
    }

    private static String describe(Entity entity) {
        return EntityType.m_20613_(entity.m_6095_()) + " at x=" + entity.x;
    }
}
