// Stand-in for Cloth Config's config builder: collects the categories for one settings screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private class_437 parent;
	private class_2561 title = class_2561.method_43470("");
	private Runnable saving = () -> {};

	public static ConfigBuilder create() {
		return new ConfigBuilder();
	}

	public ConfigBuilder setParentScreen(class_437 parent) {
		this.parent = parent;
		return this;
	}

	public ConfigBuilder setTitle(class_2561 title) {
		this.title = title;
		return this;
	}

	public ConfigBuilder setSavingRunnable(Runnable saving) {
		this.saving = saving;
		return this;
	}

	public ConfigCategory getOrCreateCategory(class_2561 name) {
		return categories.computeIfAbsent(name.key, k -> new ConfigCategory(name));
	}

	public ConfigEntryBuilder entryBuilder() {
		return new ConfigEntryBuilder();
	}

	public class_437 build() {
		return new ConfigScreen(title, parent, new ArrayList<>(categories.values()), saving);
	}
}
