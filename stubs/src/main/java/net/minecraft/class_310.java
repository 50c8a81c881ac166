// Stand-in for Minecraft's client (MinecraftClient): one client, joined to a world with a player.
package net.minecraft;

public class class_310 {
	private static class_310 instance;

	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public final class_638 field_1687 = new class_638();
	public final class_746 field_1724 = new class_746(field_1687);
	public final class_636 field_1761 = new class_636();
	public class_437 field_1755;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
	}
}
