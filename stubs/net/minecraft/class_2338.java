package net.minecraft;

// Stand-in for the game's block pos.
public class class_2338 {
}
