// Stand-in for Minecraft's FallingBlockEntity (Minecraft is not served here).
package net.minecraft;

public class class_1540 extends class_1297 {
}
