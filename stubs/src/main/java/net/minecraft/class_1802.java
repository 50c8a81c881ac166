// Stand-in for Minecraft's item list: the items this code names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8162 = class_1792.of("air");
	public static final class_1792 field_8288 = class_1792.of("totem_of_undying");
	public static final class_1792 field_8255 = class_1792.of("shield");
}
