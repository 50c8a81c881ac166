// Stand-in for Minecraft's identifier (namespace:path).
package net.minecraft;

public class class_2960 {
	public final String namespace;
	public final String path;

	private class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}
}
