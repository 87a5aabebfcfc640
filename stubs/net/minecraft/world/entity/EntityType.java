// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>(Player::new, MobCategory.MISC);

    private final Supplier<T> factory;
    private final MobCategory category;

    public EntityType(Supplier<T> factory, MobCategory category) {
        this.factory = factory;
        this.category = category;
    }

    /**
     * Unlike the game, spawning only sets x, adds the entity to the level list and posts a join
     * event that cannot be cancelled.
     */
    public T spawn(Level level, double x) {
        T entity = factory.get();
        entity.type = this;
        entity.level = level;
        entity.x = x;
        level.entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
        return entity;
    }

    public MobCategory m_20674_() {
        return category;
    }

    public static ResourceLocation m_20613_(EntityType<?> type) {
        return ForgeRegistries.ENTITY_TYPES.getKey(type);
    }
}
