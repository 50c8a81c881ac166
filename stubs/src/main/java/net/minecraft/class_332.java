// Stand-in for Minecraft's draw context: keeps a line for each item and text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();
	private final int width;
	private final int height;

	public class_332(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Fixed at construction here, whereas Minecraft returns the current scaled window width.
	 */
	public int method_51421() {
		return width;
	}

	public int method_51443() {
		return height;
	}

	public void method_51427(class_1799 stack, int x, int y) {
		drawn.add("item " + stack + " at " + x + "," + y);
	}

	public void method_25303(class_327 renderer, String text, int x, int y, int color) {
		drawn.add("text \"" + text + "\" at " + x + "," + y + " colour " + Integer.toHexString(color));
	}
}
