/*
 * Unlike the game's server, nothing ticks here: each argument sets the time and calls the unlock
 * directly.
 */
package net.minecraft.server;

import net.minecraft.*;

// Stand-in for the game's server: each argument player@tick uses one trial key on one vault at that tick.
public class Main {
    public static void main(String[] args) {
        class_3218 world = new class_3218();
        class_9204 serverData = new class_9204();
        class_9205 sharedData = new class_9205();
        for (String arg : args) {
            String[] use = arg.split("@");
            world.time = Long.parseLong(use[1]);
            class_1799 key = new class_1799();
            class_9199.class_9201.method_56757(world, null, null, null, serverData, sharedData, new class_1657(use[0]), key);
            System.out.println(arg + " " + (key.count == 0 ? "looted" : "refused"));
        }
    }
}
