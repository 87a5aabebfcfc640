/*
 * Boots the mod: the constructor hooks common setup on the mod event bus and registers the join
 * handler on the Forge game bus, and setup then queues the config load.
 */
package com.github.daltenix.mean_mobs;

import com.github.daltenix.mean_mobs.config.ConfigHandler;
import com.github.daltenix.mean_mobs.events.EventSubscriber;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MeanMobs.MODID)
public class MeanMobs {
    public static final String MODID = "meanmobs";
    public static final Logger LOGGER = LogManager.getLogger();

    public MeanMobs() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::setup);

        MinecraftForge.EVENT_BUS.register(new EventSubscriber());
    }

    private void setup(final FMLCommonSetupEvent event) {
        // enqueueWork defers ConfigHandler.init until after setup; any mob joining before it runs
        // gets default settings from the initially empty map.
        event.enqueueWork(ConfigHandler::init);
    }
}
