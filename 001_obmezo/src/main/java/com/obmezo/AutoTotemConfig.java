package com.obmezo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Настройки мода в autototem.json в папке конфигов Fabric.
 */
@Environment(EnvType.CLIENT)
public class AutoTotemConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public enum OffhandMode { SWAP, DONT_TOUCH }

	public boolean enabled = true;
	public boolean showHud = true;
	public OffhandMode offhandMode = OffhandMode.SWAP;
	/** Quarter-second steps, 0-8. */
	public int delayStep = 0;
	public int healthThreshold = 20;

	/** The game runs 20 ticks a second, so a quarter second is 5 ticks. */
	public int delayTicks() {
		return delayStep * 5;
	}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("autototem.json");
	}

	/** The saved settings, or the defaults when the file is missing or unreadable. */
	public static AutoTotemConfig load() {
		try (Reader reader = Files.newBufferedReader(file())) {
			AutoTotemConfig cfg = GSON.fromJson(reader, AutoTotemConfig.class);
			if (cfg != null) return cfg;
		} catch (IOException | JsonParseException e) {
			// defaults below
		}
		return new AutoTotemConfig();
	}

	public void save() {
		try {
			Files.createDirectories(file().getParent());
			Files.writeString(file(), GSON.toJson(this));
		} catch (IOException e) {
			System.err.println("AutoTotem: cannot save " + file() + ": " + e);
		}
	}
}
