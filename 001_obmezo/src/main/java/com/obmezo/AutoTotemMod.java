/*
 * Sets up the client side: the totem HUD, three key bindings (O, P, R) in one category, and an
 * end-of-tick handler. That handler drains the key presses and then calls TotemManager.tick once
 * per client tick. All of these share one config loaded when the class is initialised.
 */
package com.obmezo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * Клиентская инициализация: HUD, клавиши (переключение, настройки, принудительная экипировка)
 * и ежетиковая проверка тотема.
 */
@Environment(EnvType.CLIENT)
public class AutoTotemMod implements ClientModInitializer {
	/**
	 * The HUD, the settings screen and the tick handler all read and change this one instance.
	 */
	public static final AutoTotemConfig CONFIG = AutoTotemConfig.load();

	private static class_304 keyToggle;
	private static class_304 keyOpenConfig;
	private static class_304 keyForceEquip;

	@Override
	public void onInitializeClient() {
		TotemHud.register(CONFIG);

		class_304.class_11900 autoTotemCategory = class_304.class_11900.method_74698(
				class_2960.method_60655("autototem", "keybinds")
		);

		keyToggle = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.autototem.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, autoTotemCategory));
		keyOpenConfig = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.autototem.config", class_3675.class_307.field_1668, GLFW.GLFW_KEY_P, autoTotemCategory));
		keyForceEquip = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.autototem.force", class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, autoTotemCategory));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// method_1436 is polled until it returns false, once for each queued press, so two
			// toggle presses in one tick cancel out, and each press saves.
			while (keyToggle.method_1436()) {
				CONFIG.enabled = !CONFIG.enabled;
				CONFIG.save();
			}
			while (keyOpenConfig.method_1436()) {
				class_310 mc = class_310.method_1551();
				// The current screen (field_1755) becomes the parent of the settings screen.
				mc.method_1507(AutoTotemConfigScreen.create(mc.field_1755, CONFIG));
			}
			boolean force = false;
			// Any number of presses in a tick turn into a single forced attempt.
			while (keyForceEquip.method_1436()) {
				force = true;
			}
			// This runs every tick, with or without a key press; force skips the enabled, delay,
			// health and offhand-item checks in TotemManager.
			TotemManager.tick(CONFIG, force);
		});
	}
}
