/*
 * Loads per-entity targeting settings from a JSON file in the config directory into the static
 * configs map, keyed by entity id string. On first run it writes a template with a default entry
 * per registered type, minus skipped ones; later runs parse that file back. getConfigFor is the
 * read side used when mobs join.
 */
package com.github.daltenix.mean_mobs.config;

import com.github.daltenix.mean_mobs.MeanMobs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class ConfigHandler {
    private static final Path CONFIG_FILE = FMLPaths.CONFIGDIR.get().resolve("meanmobs-common.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * init replaces this map wholesale rather than filling it; if init fails or has not run, it
     * stays the initial empty map.
     */
    public static Map<String, TargetConfig> configs = new HashMap<>();

    public static void init() {
        try {
            if (Files.notExists(CONFIG_FILE)) {
                // TreeMap sorts the keys, so the generated file lists ids alphabetically.
                Map<String, TargetConfig> template = new TreeMap<>();
                for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
                    ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
                    if (id == null) continue;
                    if (type == EntityType.f_20532_) continue;
                    if (type.m_20674_() == MobCategory.MISC) continue;
                    template.put(id.toString(), TargetConfig.defaultConfig());
                }
                String json = GSON.toJson(template);
                Files.createDirectories(CONFIG_FILE.getParent());
                Files.writeString(CONFIG_FILE, json);
                configs = template;
                MeanMobs.LOGGER.info("MeanMobs: generated default config at " + CONFIG_FILE.toString());
            } else {
                String json = Files.readString(CONFIG_FILE);
                Type t = new TypeToken<Map<String, TargetConfig>>() {}.getType();
                Map<String, TargetConfig> read = GSON.fromJson(json, t);
                // Gson yields null for an empty file or a bare null, so this keeps configs from
                // ever becoming null.
                if (read == null) read = new HashMap<>();
                configs = read;
                MeanMobs.LOGGER.info("MeanMobs: loaded config from " + CONFIG_FILE.toString());
            }
        } catch (IOException | JsonParseException ex) {
            // On an IO or parse error configs is not reassigned, so lookups keep using whatever
            // map was there before.
            MeanMobs.LOGGER.error("MeanMobs: failed to init config", ex);
        }
    }

    public static TargetConfig getConfigFor(String entityId) {
        // Unknown ids get a new default on each call, and a default targets nothing: players fail
        // the empty targets check and every other type fails the include-list check.
        return configs.getOrDefault(entityId, TargetConfig.defaultConfig());
    }
}
