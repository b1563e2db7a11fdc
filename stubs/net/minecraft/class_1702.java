// Stand-in for Minecraft's HungerManager (Minecraft is not served here).
package net.minecraft;

public class class_1702 {
    public int food = 20;
    public float saturation = 5;

    public int method_7586() { return food; }
    public void method_7580(int food) { this.food = food; }
    public void method_7581(float saturation) { this.saturation = saturation; }
}
