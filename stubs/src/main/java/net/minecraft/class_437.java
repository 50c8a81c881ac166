// Stand-in for Minecraft's screen: a title; closing it leaves no screen open.
package net.minecraft;

public class class_437 {
	protected final class_2561 title;

	public class_437(class_2561 title) {
		this.title = title;
	}

	public void method_25419() {
		class_310.method_1551().method_1507(null);
	}

	@Override
	public String toString() {
		return title.toString();
	}
}
