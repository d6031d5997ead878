/*
 * Lets callers check and record each player's last vault loot tick.
 */
package com.rensaria.util;

import java.util.UUID;

public interface IVaultCooldown {
    boolean hasLootedRecently(UUID uuid, long now);

    void markLooted(UUID uuid, long now);
}
