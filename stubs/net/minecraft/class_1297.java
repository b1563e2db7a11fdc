// Stand-in for Minecraft's Entity (Minecraft is not served here): plain position, motion and state.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    public class_1937 world;
    public double x, y, z;
    public double width = 0.6, height = 1.8;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean onFire;
    public int air = 300;
    public int field_6012;
    public double field_6017;

    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23323(double h) { return y + height * h; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public class_1937 method_73183() { return world; }
    public class_238 method_5829() { return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public float method_5739(class_1297 e) { return (float) Math.sqrt((x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z)); }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double vx, double vy, double vz) { velocity = new class_243(vx, vy, vz); }
    public boolean method_5809() { return onFire; }
    public void method_5646() { onFire = false; }
    public void method_5855(int n) { air = n; }
    public int method_5748() { return 300; }

    /** Discard: the entity leaves its world. */
    public void method_31472() {
        // This stub only takes the entity out of its world's list, whereas Minecraft's discard
        // also marks the entity as removed.
        if (world != null) world.entities.remove(this);
    }
}
