/*
 * Registers a toggle key and an end-of-tick callback that shares the static config flag with the
 * handler. Each tick first drains every pending key press, flipping and saving the enabled flag,
 * then hands the player to the handler only while enabled and a player exists.
 */
package com.obmezo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AutoTotemClient implements ClientModInitializer {
    private static class_304 toggleKeybind;
    private static AutoTotemHandler handler;

    @Override
    public void onInitializeClient() {
        // Load configuration
        AutoTotemConfig.load();

        // Initialize handler
        handler = new AutoTotemHandler();

        // Register keybind
        toggleKeybind = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autototem.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_Y,
                "category.autototem"));

        // Tick event for checking inventory and handling keybind
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Handle keybind toggle
            while (toggleKeybind.method_1436()) {
                // Each queued press flips the flag once, so two presses within one tick cancel
                // out.
                boolean newState = !AutoTotemMod.CONFIG.enabled;
                AutoTotemMod.CONFIG.enabled = newState;
                // The flag is persisted on every flip, not once per tick.
                AutoTotemMod.CONFIG.save();

                // Display action bar message
                if (client.field_1724 != null) {
                    String status = newState ? "enabled" : "disabled";
                    client.field_1724.method_7353(class_2561.method_43470("AutoTotem " + status), true);
                }
            }

            // Handle totem checking
            if (AutoTotemMod.CONFIG.enabled && client.field_1724 != null) {
                // This runs after the key loop, so a toggle made this tick already applies here.
                handler.tick(client.field_1724);
            }
        });
    }
}
