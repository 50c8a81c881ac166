// Stand-in for Cloth Config's entry builders and the entries they build (one class for both): a value
// kept within its min and max, a default, a save consumer and, for enums, a name provider.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.class_2561;

public class ConfigEntry<T extends Comparable<T>> {
	final class_2561 name;
	private final Function<String, T> parser;
	private T value;
	private T defaultValue;
	private T min;
	private T max;
	private Consumer<T> saveConsumer = v -> {};
	private Function<T, class_2561> nameProvider = v -> class_2561.method_43470(String.valueOf(v));

	ConfigEntry(class_2561 name, T value, Function<String, T> parser) {
		this.name = name;
		this.value = value;
		this.parser = parser;
	}

	public ConfigEntry<T> setDefaultValue(T defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public ConfigEntry<T> setMin(T min) {
		this.min = min;
		return this;
	}

	public ConfigEntry<T> setMax(T max) {
		this.max = max;
		return this;
	}

	public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
		this.saveConsumer = saveConsumer;
		return this;
	}

	public ConfigEntry<T> setEnumNameProvider(Function<T, class_2561> nameProvider) {
		this.nameProvider = nameProvider;
		return this;
	}

	public ConfigEntry<T> build() {
		return this;
	}

	void set(String text) {
		T v = parser.apply(text);
		if (min != null && v.compareTo(min) < 0) v = min;
		if (max != null && v.compareTo(max) > 0) v = max;
		value = v;
	}

	void save() {
		saveConsumer.accept(value);
	}

	@Override
	public String toString() {
		if (value == null) return name.toString();
		return name + " [" + name.key + "] = " + nameProvider.apply(value) + " (default " + nameProvider.apply(defaultValue) + ")";
	}
}
