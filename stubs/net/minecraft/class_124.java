// Stand-in for Minecraft's Formatting (Minecraft is not served here): the constants the mod names.
package net.minecraft;

public enum class_124 { field_1067, field_1054 }
