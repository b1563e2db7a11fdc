// Stand-in for Minecraft's StatusEffects (Minecraft is not served here); each constant is an effect.
package net.minecraft;

public class class_1294 {
    public static final class_1294 field_5899 = new class_1294(), field_5906 = new class_1294();
}
