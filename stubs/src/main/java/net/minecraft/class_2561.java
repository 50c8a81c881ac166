// Stand-in for Minecraft's text: a literal, or a translation key shown through the mod's en_us.json.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANG = new HashMap<>();
	public final String key;
	private final boolean translatable;

	private class_2561(String key, boolean translatable) {
		this.key = key;
		this.translatable = translatable;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, false);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	@Override
	public String toString() {
		return translatable ? LANG.getOrDefault(key, key) : key;
	}
}
