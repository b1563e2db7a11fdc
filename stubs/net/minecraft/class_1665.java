// Stand-in for Minecraft's arrow (PersistentProjectileEntity) (Minecraft is not served here).
package net.minecraft;

public class class_1665 extends class_1676 {
}
