package net.minecraft;

import java.util.UUID;

// Stand-in for the game's player.
public class class_1657 {
    private final String name;

    public class_1657(String name) {
        this.name = name;
    }

    /**
     * Here the UUID comes from the name, whereas the game takes a player's UUID from their
     * profile.
     */
    public UUID method_5667() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
}
