// Stand-in for Minecraft's ghast FireballEntity (Minecraft is not served here).
package net.minecraft;

public class class_1674 extends class_1676 {
}
