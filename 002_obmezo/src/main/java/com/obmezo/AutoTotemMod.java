package com.obmezo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_490;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoTotemMod implements ClientModInitializer {
	public static final String MOD_ID = "autototem";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static boolean enabled = false;
	private static class_304 toggleKey;
	private static boolean wasOffhandTotem = true;
	private static int tickCounter = 0;
	private static boolean needsReplace = false;
	private static boolean inventoryOpened = false;

	@Override
	public void onInitializeClient() {
		LOGGER.info("AutoTotem Mod wird initialisiert");

		// Taste zum Togglen (Standard: R)
		toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.autototem.toggle",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_R,
				"category.autototem"
		));

		// Client Tick Event
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null || client.field_1687 == null) return;

			// Toggle mit R-Taste
			if (toggleKey.method_1436()) {
				enabled = !enabled;
				String status = enabled ? "§aAKTIVIERT" : "§cDEAKTIVIERT";
				client.field_1724.method_7353(
						class_2561.method_43470("§6[AutoTotem] " + status),
						false
				);
			}

			if (!enabled) return;

			class_1799 offhand = client.field_1724.method_6079();

			// Prüfen ob Totem verschwunden ist
			if (wasOffhandTotem && offhand.method_7960()) {
				needsReplace = true;
				tickCounter = 0;
			}

			// Merken, ob gerade ein Totem in der Offhand ist
			wasOffhandTotem = offhand.method_7909() == class_1802.field_8288;

			if (needsReplace) {
				tickCounter++;

				// Tick 1: Inventar öffnen
				if (tickCounter == 1) {
					client.method_1507(new class_490(client.field_1724));
					inventoryOpened = true;
				}
				// Tick 2: Totem aus dem Inventar in die Offhand legen
				else if (tickCounter == 2 && inventoryOpened) {
					replaceTotem(client);
				}
				// Tick 3: Inventar schließen
				else if (tickCounter == 3) {
					client.method_1507(null);
					needsReplace = false;
					inventoryOpened = false;
					tickCounter = 0;
				}
			}
		});
	}

	private void replaceTotem(class_310 client) {
		class_1661 inv = client.field_1724.method_31548();

		// Suche Totem im Inventar (mainInventory)
		int totemSlot = -1;
		for (int i = 0; i < 36; i++) {
			if (inv.method_5438(i).method_7909() == class_1802.field_8288) {
				totemSlot = i;
				break;
			}
		}

		if (totemSlot == -1) {
			// Kein Totem gefunden
			client.field_1724.method_7353(class_2561.method_43470("§c[AutoTotem] Kein Totem gefunden!"), true);
			return;
		}

		// Convert slot index to screen handler slot index
		int screenSlot = totemSlot < 9 ? totemSlot + 36 : totemSlot;

		// Swap: Totem aus Inventar holen
		if (client.field_1761 != null && client.field_1724.field_7512 == client.field_1724.field_7498) {
			// Pick up totem from inventory
			client.field_1761.method_2906(
					client.field_1724.field_7512.field_7763,
					screenSlot,
					0,
					class_1713.field_7790,
					client.field_1724
			);

			// Place in offhand (slot 45)
			client.field_1761.method_2906(
					client.field_1724.field_7512.field_7763,
					45,
					0,
					class_1713.field_7790,
					client.field_1724
			);

			// If there was something in cursor, put it back
			if (!client.field_1724.field_7512.method_34255().method_7960()) {
				client.field_1761.method_2906(
						client.field_1724.field_7512.field_7763,
						screenSlot,
						0,
						class_1713.field_7790,
						client.field_1724
				);
			}
		}
	}

	public static boolean isEnabled() {
		return enabled;
	}
}
