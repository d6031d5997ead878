package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

// Stand-in for the game's vault server data: the rewarded players.
public class class_9204 {
    /**
     * This plain set only grows, whereas the game's set keeps insertion order and drops its oldest
     * entries past a limit.
     */
    final Set<UUID> field_48888 = new HashSet<>();
}
