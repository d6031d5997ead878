package net.minecraft;

// Stand-in for the game's item stack: the trial keys in hand.
public class class_1799 {
    /**
     * The count is public and starts at one here, whereas the game's stack keeps its count
     * private.
     */
    public int count = 1;
}
