// Stand-in for Minecraft's ServerWorld (Minecraft is not served here): particles are kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public record Particles(class_2398 type, double x, double y, double z, int count) { }

    public final List<Particles> particles = new ArrayList<>();

    public class_3218(String key) { super(key); }

    public int method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count));
        return count;
    }
}
