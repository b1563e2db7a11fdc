// Stand-in for Minecraft's MutableText (Minecraft is not served here): a literal and its formatting.
package net.minecraft;

public record class_5250(String string, class_124 formatting) implements class_2561 {
    public class_5250 method_27692(class_124 formatting) { return new class_5250(string, formatting); }
}
