// Stand-in for Minecraft's SoundEvents (Minecraft is not served here); each constant is a sound.
package net.minecraft;

public class class_3417 {
    public static final class_3417 field_14709 = new class_3417(), field_15222 = new class_3417(), field_14834 = new class_3417(),
            field_14763 = new class_3417(), field_22261 = new class_3417(), field_21872 = new class_3417(),
            field_37329 = new class_3417(), field_15102 = new class_3417(), field_14865 = new class_3417();
}
