// Stand-in for Minecraft's SlimeEntity (Minecraft is not served here).
package net.minecraft;

public class class_1621 extends class_1308 {
}
