package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

// Stand-in for the game's vault shared data: the connected players.
public class class_9205 {
    /**
     * This stub never fills the set, whereas the game fills it with players near the vault.
     */
    final Set<UUID> field_48897 = new HashSet<>();
}
