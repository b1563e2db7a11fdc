// Stand-in for Minecraft's WitherEntity (Minecraft is not served here).
package net.minecraft;

public class class_1528 extends class_1588 {
    public int invulnerableTimer;

    public int method_6884() { return invulnerableTimer; }
}
