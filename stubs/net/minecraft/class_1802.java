// Stand-in for Minecraft's Items (Minecraft is not served here); each constant is an item.
package net.minecraft;

public class class_1802 {
    public static final class_1802 field_8880 = new class_1802();
}
