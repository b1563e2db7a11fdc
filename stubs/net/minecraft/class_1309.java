// Stand-in for Minecraft's LivingEntity (Minecraft is not served here): health, effects, and taking
// damage through ALLOW_DAMAGE.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public float health = 20, maxHealth = 20;
    public final Map<class_1294, class_1293> effects = new HashMap<>();

    public void method_6025(float amount) { health = Math.min(maxHealth, health + amount); }
    public boolean method_6016(class_1294 effect) { return effects.remove(effect) != null; }
    public boolean method_6092(class_1293 instance) { effects.put(instance.effect(), instance); return true; }
    public boolean method_6059(class_1294 effect) { return effects.containsKey(effect); }

    /** Host: the entity loses health only when every ALLOW_DAMAGE listener allows it. */
    public boolean damage(class_1282 source, float amount) {
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        health -= amount;
        return true;
    }
}
