// Stand-in for Minecraft's PlayerEntity (Minecraft is not served here): messages are kept, and a click on
// a block fires UseBlockCallback.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_1657 extends class_1309 {
    public final List<class_2561> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    private final class_1702 hunger = new class_1702();

    public void method_7353(class_2561 text, boolean overlay) { (overlay ? actionBar : chat).add(text); }
    public class_1702 method_7344() { return hunger; }

    /** Host: the player right-clicks the block at pos. */
    public class_1269 useBlock(class_2338 pos) {
        return UseBlockCallback.EVENT.invoker().interact(this, world, class_1268.MAIN_HAND, new class_3965(pos));
    }
}
