package com.obmezo;

import static com.obmezo.AutoTotemConfig.OffhandMode.DONT_TOUCH;
import static com.obmezo.AutoTotemConfig.OffhandMode.SWAP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Runner;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod through its fabric.mod.json, as the host does, and drives it with the runner's commands. */
class AutoTotemModTest {
	private static final AutoTotemConfig CONFIG = AutoTotemMod.CONFIG;
	private static final Path FILE = Path.of("config", "autototem.json");

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(FILE);
		CONFIG.enabled = true;
		CONFIG.showHud = true;
		CONFIG.offhandMode = SWAP;
		CONFIG.delayStep = 0;
		CONFIG.healthThreshold = 20;
		Runner.start();
	}

	private static String at(int index) {
		return class_310.method_1551().field_1724.method_31548().method_5438(index).toString();
	}

	private static String settings(AutoTotemConfig cfg) {
		return cfg.enabled + " " + cfg.showHud + " " + cfg.offhandMode + " " + cfg.delayStep + " " + cfg.healthThreshold;
	}

	@Test
	void startRegistersKeysHudAndTick() {
		assertEquals(List.of("key.autototem.toggle 79", "key.autototem.config 80", "key.autototem.force 82"),
				KeyBindingHelper.REGISTERED.stream().map(k -> k.key + " " + k.code).toList());
		assertTrue(KeyBindingHelper.REGISTERED.stream().allMatch(k -> k.category.equals("key.category.autototem.keybinds")));
		assertEquals(1, HudRenderCallback.EVENT.listeners.size());
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
	}

	@Test
	void settingsFileGivesDefaultsWhenMissingOrBroken() throws Exception {
		assertEquals("true true SWAP 0 20", settings(AutoTotemConfig.load()));
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"enabled\": false, \"delayStep\": 3}");
		assertEquals("false true SWAP 3 20", settings(AutoTotemConfig.load()));
		assertEquals(15, AutoTotemConfig.load().delayTicks());
		Files.writeString(FILE, "not json {");
		assertEquals("true true SWAP 0 20", settings(AutoTotemConfig.load()));
	}

	@Test
	void tickSwapsLowestTotemIntoOffhand() {
		Runner.run("slot 3 totem_of_undying", "slot 20 totem_of_undying", "slot 40 shield", "tick");
		assertEquals("1 totem_of_undying", at(40));
		assertEquals("1 shield", at(3));
		assertEquals("1 totem_of_undying", at(20));
	}

	@Test
	void healthThresholdAndDontTouchHoldBackAutomaticSwap() {
		CONFIG.healthThreshold = 10;
		Runner.run("slot 5 totem_of_undying", "slot 40 shield", "health 11", "tick");
		assertEquals("1 shield", at(40));
		CONFIG.offhandMode = DONT_TOUCH;
		Runner.run("health 10", "tick");
		assertEquals("1 shield", at(40));
		Runner.run("slot 40 air", "tick");
		assertEquals("1 totem_of_undying", at(40));
	}

	@Test
	void automaticSwapWaitsDelayStepTimesFiveTicks() throws Exception {
		CONFIG.delayStep = 1;
		Runner.run("slot 0 totem_of_undying", "slot 1 totem_of_undying", "tick", "slot 40 air", "tick 4");
		assertEquals("air", at(40));
		// A new world's time starts again at 0; the last world's delay does not hold it back.
		Runner.start();
		Runner.run("slot 2 totem_of_undying", "tick");
		assertEquals("1 totem_of_undying", at(40));
	}

	@Test
	void earlierHandlerClicksNothingInAnotherOpenMenu() {
		class_746 player = class_310.method_1551().field_1724;
		class_1661 chest = new class_1661();
		chest.set(0, new class_1799(class_1792.of("diamond")));
		player.field_7512 = new class_1703(chest);
		Runner.run("slot 0 totem_of_undying");
		new AutoTotemHandler().tick(player);
		assertEquals("1 diamond air", chest.method_5438(0) + " " + chest.method_5438(40));
		player.field_7512 = player.field_7498;
		new AutoTotemHandler().tick(player);
		assertEquals("1 totem_of_undying", at(40));
	}

	@Test
	void toggleKeyFlipsAndSavesEnabled() throws Exception {
		Runner.run("press O", "slot 2 totem_of_undying", "tick");
		assertFalse(CONFIG.enabled);
		assertTrue(Files.readString(FILE).contains("\"enabled\": false"));
		assertEquals("air", at(40));
		Runner.run("press O", "tick");
		assertTrue(AutoTotemConfig.load().enabled);
		assertEquals("1 totem_of_undying", at(40));
	}

	@Test
	void forceKeyEquipsDespiteRulesAndStartsNoDelay() {
		CONFIG.enabled = false;
		CONFIG.healthThreshold = 5;
		CONFIG.offhandMode = DONT_TOUCH;
		CONFIG.delayStep = 8;
		Runner.run("slot 7 totem_of_undying", "slot 8 totem_of_undying", "slot 40 shield", "press R", "tick");
		assertEquals("1 totem_of_undying", at(40));
		assertEquals("1 shield", at(7));
		CONFIG.enabled = true;
		CONFIG.healthThreshold = 20;
		CONFIG.delayStep = 0;
		Runner.run("slot 40 air", "tick");
		assertEquals("1 totem_of_undying", at(40));
	}

	@Test
	void settingsKeyOpensScreenOverParentAndSaveWritesEveryEntry() {
		class_310 mc = class_310.method_1551();
		class_437 parent = new class_490(mc.field_1724);
		mc.method_1507(parent);
		Runner.run("press P", "tick", "set autototem.config.enabled false", "set autototem.config.showHud false",
				"set autototem.config.offhandMode DONT_TOUCH", "set autototem.config.delaySeconds 0.6",
				"set autototem.config.healthThreshold 7", "save");
		assertSame(parent, mc.field_1755);
		assertEquals("false false DONT_TOUCH 2 7", settings(CONFIG));
		assertEquals("false false DONT_TOUCH 2 7", settings(AutoTotemConfig.load()));
	}

	@Test
	void delayIsStoredInQuarterSecondsAndEscSavesNothing() {
		Runner.run("press P", "tick", "set autototem.config.delaySeconds 0.6", "save", "press P", "tick");
		assertTrue(Runner.run("show").contains("[autototem.config.delaySeconds] = 0.5"));
		Runner.run("set autototem.config.delaySeconds 5", "save");
		assertEquals(8, CONFIG.delayStep);
		Runner.run("press P", "tick", "set autototem.config.enabled false", "esc");
		assertTrue(CONFIG.enabled);
		assertNull(class_310.method_1551().field_1755);
	}

	@Test
	void hudDrawsTotemCountBesideHotbar() {
		Runner.run("slot 0 totem_of_undying 2", "slot 40 totem_of_undying");
		assertEquals("item 1 totem_of_undying at 335,248\ntext \"3\" at 345,257 colour ffffffff\n", Runner.run("hud"));
	}

	@Test
	void hudDrawsNothingWhenOffHiddenOrWithoutTotem() {
		CONFIG.showHud = false;
		assertEquals("nothing drawn\n", Runner.run("slot 4 totem_of_undying", "hud"));
		CONFIG.showHud = true;
		assertEquals("nothing drawn\n", Runner.run("f1", "hud"));
		assertEquals("nothing drawn\n", Runner.run("f1", "slot 4 air", "hud"));
	}
}
