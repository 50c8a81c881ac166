// Stand-in for Minecraft's interaction manager: a PICKUP click with button 0 swaps the cursor stack with the slot's.
package net.minecraft;

public class class_636 {
	public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
		class_1703 menu = player.field_7512;
		if (syncId != menu.field_7763 || action != class_1713.field_7790 || button != 0) return;
		class_1735 slot = menu.method_7611(slotId);
		class_1799 held = menu.cursor;
		menu.cursor = slot.method_7677();
		slot.field_7871.set(slot.method_34266(), held);
	}
}
