// Stand-in for Minecraft's ParticleTypes (Minecraft is not served here); each constant is a particle type.
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_11201 = new class_2398(), field_11202 = new class_2398(), field_11203 = new class_2398(),
            field_11204 = new class_2398(), field_11251 = new class_2398(), field_50245 = new class_2398();
}
