// Stand-in for Minecraft's player inventory: 0-8 hotbar, 9-35 storage, 36-39 armour, 40 offhand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
	private final List<class_1799> stacks = new ArrayList<>(Collections.nCopies(41, class_1799.EMPTY));
	public final List<class_1799> field_7547 = stacks.subList(0, 36);

	public int method_5439() {
		return stacks.size();
	}

	public class_1799 method_5438(int index) {
		return stacks.get(index);
	}

	public void set(int index, class_1799 stack) {
		stacks.set(index, stack);
	}
}
