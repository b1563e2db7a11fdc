// Stand-in for Minecraft's Hand (Minecraft is not served here).
package net.minecraft;

public enum class_1268 { MAIN_HAND }
