// Stand-in for Cloth Config's settings screen: save gives each entry's save consumer its value, then runs
// the saving runnable, then returns to the parent; closing returns to the parent and changes nothing.
package me.shedaniel.clothconfig2.api;

import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
	private final class_437 parent;
	private final List<ConfigCategory> categories;
	private final Runnable saving;

	ConfigScreen(class_2561 title, class_437 parent, List<ConfigCategory> categories, Runnable saving) {
		super(title);
		this.parent = parent;
		this.categories = categories;
		this.saving = saving;
	}

	public void set(String key, String value) {
		for (ConfigCategory category : categories) {
			for (ConfigEntry<?> entry : category.entries) {
				if (entry.name.key.equals(key)) {
					entry.set(value);
					return;
				}
			}
		}
		throw new IllegalArgumentException("no entry " + key);
	}

	public void save() {
		categories.forEach(c -> c.entries.forEach(ConfigEntry::save));
		saving.run();
		method_25419();
	}

	@Override
	public void method_25419() {
		class_310.method_1551().method_1507(parent);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title.toString());
		for (ConfigCategory category : categories) {
			text.append("\n  ").append(category.name);
			category.entries.forEach(e -> text.append("\n    ").append(e));
		}
		return text.toString();
	}
}
