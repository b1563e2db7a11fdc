// Stand-in for Minecraft's blaze SmallFireballEntity (Minecraft is not served here).
package net.minecraft;

public class class_1677 extends class_1676 {
}
