// Stand-in for Minecraft's screen handler, laid out as the player's inventory menu: 0 crafting result,
// 1-4 crafting grid, 5-8 armour (inventory 39..36), 9-35 storage, 36-44 hotbar 0-8, 45 offhand (40).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
	public final int field_7763 = 0;
	public final List<class_1735> field_7761 = new ArrayList<>();
	class_1799 cursor = class_1799.EMPTY;

	public class_1703(class_1661 inventory) {
		class_1661 crafting = new class_1661();
		for (int i = 0; i < 5; i++) field_7761.add(new class_1735(crafting, i));
		for (int i = 39; i >= 36; i--) field_7761.add(new class_1735(inventory, i));
		for (int i = 9; i < 36; i++) field_7761.add(new class_1735(inventory, i));
		for (int i = 0; i < 9; i++) field_7761.add(new class_1735(inventory, i));
		field_7761.add(new class_1735(inventory, 40));
	}

	public class_1735 method_7611(int slotId) {
		return field_7761.get(slotId);
	}

	public class_1799 method_34255() {
		return cursor;
	}
}
