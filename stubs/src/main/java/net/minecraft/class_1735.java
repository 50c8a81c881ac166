// Stand-in for Minecraft's menu slot: one index of one inventory.
package net.minecraft;

public class class_1735 {
	public final class_1661 field_7871;
	private final int index;

	public class_1735(class_1661 inventory, int index) {
		this.field_7871 = inventory;
		this.index = index;
	}

	public int method_34266() {
		return index;
	}

	public class_1799 method_7677() {
		return field_7871.method_5438(index);
	}
}
