// Stand-in for Minecraft's IronGolemEntity (Minecraft is not served here).
package net.minecraft;

public class class_1439 extends class_1308 {
}
