// Stand-in for Minecraft's ActionResult (Minecraft is not served here): FAIL and PASS.
package net.minecraft;

public enum class_1269 { field_5814, field_5811 }
