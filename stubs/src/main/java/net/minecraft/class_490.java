// Stand-in for Minecraft's inventory screen.
package net.minecraft;

public class class_490 extends class_437 {
	public class_490(class_746 player) {
		super(class_2561.method_43470("inventory"));
	}
}
