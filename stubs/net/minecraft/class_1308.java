// Stand-in for Minecraft's MobEntity (Minecraft is not served here).
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1309 target;
    public boolean attacking;
    public final class_1408 navigation = new class_1408();

    public void method_5980(class_1309 target) { this.target = target; }
    public class_1408 method_5942() { return navigation; }
    public void method_19540(boolean attacking) { this.attacking = attacking; }
}
