package net.minecraft;

// Stand-in for the game's vault config.
public class class_9203 {
}
