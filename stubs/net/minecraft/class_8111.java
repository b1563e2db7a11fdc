// Stand-in for Minecraft's DamageTypes (Minecraft is not served here); each constant is a damage type key,
// MOB_ATTACK one the mod does not name.
package net.minecraft;

public class class_8111 {
    public static final class_8111 MOB_ATTACK = new class_8111(),
            field_42331 = new class_8111(), field_42332 = new class_8111(), field_42345 = new class_8111(),
            field_42346 = new class_8111(), field_52432 = new class_8111(), field_42321 = new class_8111(),
            field_42360 = new class_8111(), field_42323 = new class_8111(), field_42339 = new class_8111(),
            field_42351 = new class_8111(), field_42329 = new class_8111(), field_47737 = new class_8111(),
            field_42333 = new class_8111(), field_42340 = new class_8111(), field_42350 = new class_8111();
}
