// Stand-in for Minecraft's TntEntity, primed TNT (Minecraft is not served here).
package net.minecraft;

public class class_1541 extends class_1297 {
    public int fuse = 80;

    public int method_6969() { return fuse; }
}
