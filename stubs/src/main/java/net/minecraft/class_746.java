// Stand-in for Minecraft's client player: health, inventory, its own and the open menu, and messages printed as sent.
package net.minecraft;

public class class_746 {
	public float health = 20;
	private final class_638 world;
	private final class_1661 inventory = new class_1661();
	private final class_1656 abilities = new class_1656();
	public final class_1703 field_7498 = new class_1703(inventory);
	public class_1703 field_7512 = field_7498;

	public class_746(class_638 world) {
		this.world = world;
	}

	public class_638 method_37908() {
		return world;
	}

	public float method_6032() {
		return health;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_6079() {
		return inventory.method_5438(40);
	}

	public class_1656 method_31549() {
		return abilities;
	}

	/**
	 * Always false in this stub, while Minecraft answers from the player's game mode.
	 */
	public boolean method_7325() {
		return false;
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
	}
}
