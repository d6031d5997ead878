/*
 * Adds to each class_9204 instance its own map from player UUID to the tick of their last loot, so
 * that callers can ask whether a player looted within COOLDOWN_TICKS and can record a new loot.
 */
package com.rensaria.mixin;

import com.rensaria.util.IVaultCooldown;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_9204;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_9204.class)
public class VaultServerDataMixin implements IVaultCooldown {
    // One in-game day.
    @Unique
    private static final long COOLDOWN_TICKS = 24000;

    @Unique
    private final Map<UUID, Long> lootTimes = new HashMap<>();

    @Override
    public boolean hasLootedRecently(UUID uuid, long now) {
        Long lootTime = lootTimes.get(uuid);
        // A player with no entry gives false. For a player who looted at tick 1000, tick 24999
        // gives true and tick 25000 gives false.
        return lootTime != null && now - lootTime < COOLDOWN_TICKS;
    }

    @Override
    public void markLooted(UUID uuid, long now) {
        lootTimes.put(uuid, now);
    }
}
