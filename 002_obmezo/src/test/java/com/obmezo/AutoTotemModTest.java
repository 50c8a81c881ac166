package com.obmezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Runner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_490;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod through its fabric.mod.json, as the host does; each test leaves it off, as it starts. */
class AutoTotemModTest {
	@BeforeEach
	void start() throws Exception {
		Runner.start();
	}

	private static String at(int index) {
		return class_310.method_1551().field_1724.method_31548().method_5438(index).toString();
	}

	@Test
	void startRegistersToggleKeyAndTickOff() {
		class_304 key = KeyBindingHelper.REGISTERED.get(0);
		assertEquals("key.autototem.toggle 82 category.autototem", key.key + " " + key.code + " " + key.category);
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
		assertFalse(AutoTotemMod.isEnabled());
	}

	@Test
	void toggleKeyFlipsWithChatMessage() {
		assertEquals("[chat] §6[AutoTotem] §aAKTIVIERT\n", Runner.run("press R", "tick"));
		assertTrue(AutoTotemMod.isEnabled());
		assertEquals("[chat] §6[AutoTotem] §cDEAKTIVIERT\n", Runner.run("press R", "tick"));
		assertFalse(AutoTotemMod.isEnabled());
	}

	@Test
	void usedTotemIsReplacedThroughInventoryScreen() {
		class_310 mc = class_310.method_1551();
		Runner.run("press R", "slot 40 totem_of_undying", "slot 12 totem_of_undying", "slot 3 shield", "tick", "slot 40 air", "tick");
		assertTrue(mc.field_1755 instanceof class_490);
		Runner.run("tick");
		assertEquals("1 totem_of_undying", at(40));
		assertEquals("air", at(12));
		Runner.run("tick");
		assertNull(mc.field_1755);

		assertEquals("[action bar] §c[AutoTotem] Kein Totem gefunden!\n", Runner.run("slot 40 air", "tick 3"));
		assertEquals("1 shield", at(3));
		assertNull(mc.field_1755);

		Runner.run("press R", "tick", "slot 40 totem_of_undying", "slot 5 totem_of_undying", "tick", "slot 40 air", "tick 3");
		assertNull(mc.field_1755);
		assertEquals("1 totem_of_undying", at(5));

		class_1661 chest = new class_1661();
		chest.set(5, new class_1799(class_1792.of("diamond")));
		mc.field_1724.field_7512 = new class_1703(chest);
		Runner.run("press R", "slot 40 totem_of_undying", "tick", "slot 40 air", "tick 3", "press R", "tick");
		assertEquals("1 diamond air", chest.method_5438(5) + " " + chest.method_5438(40));
	}
}
