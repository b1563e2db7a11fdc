// Stand-in for Minecraft's Blocks (Minecraft is not served here): the blocks the mod names, and air.
package net.minecraft;

public class class_2246 {
    /**
     * Bare unregistered instances, unlike Minecraft, which registers each Blocks constant with its
     * settings.
     */
    public static final class_2248 AIR = new class_2248(),
            field_10069 = new class_2248(), field_10527 = new class_2248(), field_10120 = new class_2248(),
            field_10461 = new class_2248(), field_10561 = new class_2248(), field_10356 = new class_2248(),
            field_10410 = new class_2248(), field_10230 = new class_2248(), field_10621 = new class_2248(),
            field_10326 = new class_2248(), field_10141 = new class_2248(), field_10610 = new class_2248(),
            field_10019 = new class_2248(), field_10109 = new class_2248(), field_10288 = new class_2248(),
            field_10180 = new class_2248(),
            field_16999 = new class_2248(), field_10606 = new class_2248(), field_10428 = new class_2248(),
            field_10029 = new class_2248(), field_10375 = new class_2248();
}
