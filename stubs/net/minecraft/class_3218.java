package net.minecraft;

// Stand-in for the game's server world.
public class class_3218 {
    /**
     * The caller sets the time directly, whereas the game's world advances it each tick.
     */
    public long time;

    public long method_8510() {
        return time;
    }
}
