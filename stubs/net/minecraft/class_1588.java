// Stand-in for Minecraft's HostileEntity (Minecraft is not served here).
package net.minecraft;

public class class_1588 extends class_1308 {
}
