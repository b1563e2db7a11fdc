// Stand-in for Minecraft's EndCrystalEntity (Minecraft is not served here).
package net.minecraft;

public class class_1511 extends class_1297 {
}
