/*
 * Drives the mod through the example: the static block runs main once, and each test then rewrites
 * the config file and posts setup again so the mod reloads it. The tests share that file and
 * ConfigHandler's static state, so each test first sets the config it needs.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.github.daltenix.mean_mobs.config.ConfigHandler;
import com.github.daltenix.mean_mobs.config.TargetConfig;
import com.github.daltenix.mean_mobs.goals.ConfigTargetGoal;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Runs the mod as the example starts it, with its entity types. */
class MeanMobsTest {
    static final Path FILE = Path.of("config/meanmobs-common.json");
    static final EntityType<?> ZOMBIE = Example.TYPES.get("minecraft:zombie");
    static final EntityType<?> COW = Example.TYPES.get("minecraft:cow");

    static {
        Example.main(new String[0]);
    }

    /**
     * A null json leaves the file, or its absence, as it is.
     */
    static void setup(String json) throws Exception {
        if (json != null) Files.writeString(FILE, json);
        Example.setup();
    }

    @Test
    void generatesConfigThenLoadsIt() throws Exception {
        // With no file, setup must write one with cow first at its defaults, skeleton before
        // zombie, and no entry for the MISC player or item types.
        Files.deleteIfExists(FILE);
        setup(null);
        String json = Files.readString(FILE);
        assertTrue(json.startsWith("{\n  \"minecraft:cow\": {\n    \"targets\": [],\n    \"overrideVanillaTargets\": false,")
                && json.contains("\n  \"minecraft:skeleton\"") && json.indexOf("skeleton") < json.indexOf("zombie")
                && !json.contains("player") && !json.contains("item"));

        // A hand-written file is loaded, not rewritten.
        json = "{\"minecraft:zombie\": {\"attackEverything\": true}}";
        setup(json);
        assertEquals(json, Files.readString(FILE));
        assertTrue(ConfigHandler.getConfigFor("minecraft:zombie").attackEverythingExceptions.isEmpty());
        setup("");
        // Empty and truncated files must not throw, and they leave no configs.
        setup("{\"minecraft:zombie\": {");
        assertTrue(ConfigHandler.configs.isEmpty());
        Files.delete(FILE);
        // A directory at the path must not make setup throw; the zombie then gets a default
        // config.
        Files.createDirectory(FILE);
        setup(null);
        Files.delete(FILE);
        assertFalse(ConfigHandler.getConfigFor("minecraft:zombie").attackEverything);
    }

    @Test
    void joiningMobTargetsNearestLivingAllowed() throws Exception {
        setup("{\"minecraft:zombie\": {\"targets\": [\"minecraft:cow\", \"minecraft:zombie\"]}}");
        Level level = new Level();
        // Traced: the cow at -5 is 5 away, the player is not listed, and the dead cow at 1 is
        // skipped, so the cow at 2 is chosen.
        COW.spawn(level, -5);
        Mob zombie = (Mob) ZOMBIE.spawn(level, 0);
        EntityType.f_20532_.spawn(level, 1);
        COW.spawn(level, 1).alive = false;
        Mob cow = (Mob) COW.spawn(level, 2);
        zombie.f_21346_.goals.forEach((goal, priority) -> assertTrue(goal instanceof ConfigTargetGoal && priority == 1));
        zombie.f_21346_.tick();
        cow.f_21346_.tick();
        assertSame(cow, zombie.target);
        assertNull(cow.target);
    }

    /**
     * Spawns a fresh zombie at 0 and one candidate at 1, runs the goal once, and gives true if
     * that candidate was chosen.
     */
    static boolean attacks(TargetConfig cfg, EntityType<?> type) {
        Level level = new Level();
        Mob zombie = (Mob) ZOMBIE.spawn(level, 0);
        Entity target = type.spawn(level, 1);
        new ConfigTargetGoal(zombie, cfg).run();
        return zombie.target == target;
    }

    @Test
    void targetRules() {
        TargetConfig cfg = new TargetConfig();
        // cfg is changed in place, so each assertion depends on the flags set above it.
        cfg.attackEverything = cfg.exclude = true;
        cfg.attackEverythingExceptions.add("minecraft:cow");
        assertFalse(attacks(cfg, EntityType.f_20532_) || attacks(cfg, COW) || attacks(cfg, ZOMBIE));
        cfg.attackEverythingIncludingSelf = true;
        assertTrue(attacks(cfg, ZOMBIE));

        // While exclude is still on, an empty list leaves the cow attackable, and listing the cow
        // removes it.
        cfg.attackEverything = false;
        assertTrue(attacks(cfg, COW));
        cfg.targets.add("minecraft:cow");
        assertFalse(attacks(cfg, EntityType.f_20532_) || attacks(cfg, COW) || attacks(cfg, ZOMBIE));

        // With exclude off, targets is an allow list; attacking a zombie also needs
        // attackEverythingIncludingSelf.
        cfg.exclude = false;
        cfg.targets.add("minecraft:player");
        assertTrue(attacks(cfg, EntityType.f_20532_) && attacks(cfg, COW) && !attacks(cfg, ZOMBIE));
        cfg.targets.add("minecraft:zombie");
        assertTrue(attacks(cfg, ZOMBIE));
        cfg.attackEverythingIncludingSelf = false;
        assertFalse(attacks(cfg, ZOMBIE));
    }
}
