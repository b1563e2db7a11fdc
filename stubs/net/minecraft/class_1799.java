// Stand-in for Minecraft's ItemStack (Minecraft is not served here).
package net.minecraft;

public record class_1799(class_1802 item, int count) { }
