// Stand-in for Minecraft's BlockHitResult (Minecraft is not served here).
package net.minecraft;

public record class_3965(class_2338 method_17777) { }
