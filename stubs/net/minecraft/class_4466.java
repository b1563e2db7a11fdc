// Stand-in for Minecraft's BeeEntity (Minecraft is not served here).
package net.minecraft;

public class class_4466 extends class_1308 {
}
