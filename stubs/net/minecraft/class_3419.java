// Stand-in for Minecraft's SoundCategory (Minecraft is not served here): the constants the mod names.
package net.minecraft;

public enum class_3419 { field_15248, field_15245, field_15251, field_61058 }
