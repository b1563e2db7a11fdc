// Stand-in for Minecraft's EntityNavigation (Minecraft is not served here).
package net.minecraft;

public class class_1408 {
    public boolean moving;

    public void method_6340() { moving = false; }
}
