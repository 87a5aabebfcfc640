/*
 * Holds one entity type's targeting options as public mutable fields that Gson reads and writes as
 * JSON; defaultConfig gives all-false flags and empty lists.
 */
package com.github.daltenix.mean_mobs.config;

import java.util.ArrayList;
import java.util.List;

public class TargetConfig {
    public List<String> targets = new ArrayList<>();
    public boolean overrideVanillaTargets = false;
    public boolean exclude = false;

    public boolean attackEverything = false;
    public List<String> attackEverythingExceptions = new ArrayList<>();
    public boolean attackEverythingIncludingSelf = false;

    public static TargetConfig defaultConfig() {
        return new TargetConfig();
    }
}
