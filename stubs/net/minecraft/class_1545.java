// Stand-in for Minecraft's BlazeEntity (Minecraft is not served here).
package net.minecraft;

public class class_1545 extends class_1588 {
}
