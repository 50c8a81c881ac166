// Stand-in for Minecraft's key binding: a key code and the presses not yet taken.
package net.minecraft;

public class class_304 {
	public final String key;
	public final int code;
	public final String category;
	private int presses;

	public class_304(String key, class_3675.class_307 type, int code, String category) {
		this.key = key;
		this.code = code;
		this.category = category;
	}

	public class_304(String key, class_3675.class_307 type, int code, class_11900 category) {
		this(key, type, code, category.key);
	}

	public void press() {
		presses++;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	/** A key binding category, named after its identifier. */
	public static class class_11900 {
		private final String key;

		private class_11900(String key) {
			this.key = key;
		}

		public static class_11900 method_74698(class_2960 id) {
			return new class_11900("key.category." + id.namespace + "." + id.path);
		}
	}
}
