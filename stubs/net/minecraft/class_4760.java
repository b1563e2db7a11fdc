// Stand-in for Minecraft's HoglinEntity (Minecraft is not served here).
package net.minecraft;

public class class_4760 extends class_1308 {
}
