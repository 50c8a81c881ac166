// The host's part, in place of the game: loads the mod from its fabric.mod.json, then runs typed commands
// (ticks, key presses, HUD frames, the settings screen), one a line, from standard input.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;

public class Runner {
	private static final Gson GSON = new Gson();

	public static void main(String[] args) throws Exception {
		// The host shows the mods' log from info up, whatever level Maven set for its own.
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			System.out.print(run(line));
		}
	}

	/**
	 * A new client in a world with a player, then each client entrypoint of each fabric.mod.json on the
	 * classpath.
	 */
	public static void start() throws Exception {
		new class_310();
		ClientTickEvents.END_CLIENT_TICK.listeners.clear();
		HudRenderCallback.EVENT.listeners.clear();
		KeyBindingHelper.REGISTERED.clear();
		ClassLoader loader = Runner.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			JsonObject mod = read(url, JsonObject.class);
			URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
			if (lang != null) class_2561.LANG.putAll(read(lang, Map.class));
			for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
				Object entry = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
				((ClientModInitializer) entry).onInitializeClient();
			}
		}
	}

	/** Runs the commands and gives back what they printed. */
	public static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				try {
					exec(line.trim().split("\\s+"));
				} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
					System.out.println("bad value in '" + line.trim() + "': " + e.getMessage());
				}
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	private static void exec(String[] a) {
		class_310 mc = class_310.method_1551();
		class_1661 inventory = mc.field_1724.method_31548();
		switch (a[0]) {
			case "slot" -> inventory.set(Integer.parseInt(a[1]),
					new class_1799(class_1792.of(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1));
			case "health" -> mc.field_1724.health = Float.parseFloat(a[1]);
			case "press" -> {
				if (a[1].length() != 1) throw new IllegalArgumentException("a key is one letter");
				for (class_304 binding : KeyBindingHelper.REGISTERED) {
					if (binding.code == Character.toUpperCase(a[1].charAt(0))) binding.press();
				}
			}
			case "tick" -> {
				for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) {
					mc.field_1687.time++;
					ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(mc));
				}
			}
			case "hud" -> {
				class_332 frame = a.length > 2 ? new class_332(Integer.parseInt(a[1]), Integer.parseInt(a[2])) : new class_332(480, 270);
				HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(frame, 1));
				System.out.println(frame.drawn.isEmpty() ? "nothing drawn" : String.join("\n", frame.drawn));
			}
			case "f1" -> mc.field_1690.field_1842 = !mc.field_1690.field_1842;
			case "set" -> settings(mc).set(a[1], a[2]);
			case "save" -> settings(mc).save();
			case "esc" -> {
				if (mc.field_1755 != null) mc.field_1755.method_25419();
			}
			case "show" -> {
				StringBuilder text = new StringBuilder("inventory:");
				for (int i = 0; i < 40; i++) {
					if (!inventory.method_5438(i).method_7960()) text.append(' ').append(i).append('=').append(inventory.method_5438(i));
				}
				System.out.println(text + "\noffhand: " + inventory.method_5438(40) + "\ncursor: " + mc.field_1724.field_7512.method_34255()
						+ "\nhealth: " + mc.field_1724.method_6032() + "\nscreen: " + (mc.field_1755 == null ? "none" : mc.field_1755));
			}
			case "" -> { }
			default -> System.out.println("unknown command: " + a[0]);
		}
	}

	private static ConfigScreen settings(class_310 mc) {
		if (mc.field_1755 instanceof ConfigScreen screen) return screen;
		throw new IllegalArgumentException("no settings screen open");
	}

	private static <T> T read(URL url, Class<T> type) throws Exception {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return GSON.fromJson(reader, type);
		}
	}
}
