// Stand-in for Minecraft's GhastEntity (Minecraft is not served here).
package net.minecraft;

public class class_1571 extends class_1308 {
}
