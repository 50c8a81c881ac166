// Stand-in for Cloth Config's entry builder: each start call gives an entry that reads typed values.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
	public ConfigEntry<Boolean> startBooleanToggle(class_2561 name, boolean value) {
		return new ConfigEntry<>(name, value, s -> switch (s) {
			case "true" -> true;
			case "false" -> false;
			default -> throw new IllegalArgumentException("true or false");
		});
	}

	public <E extends Enum<E>> ConfigEntry<E> startEnumSelector(class_2561 name, Class<E> type, E value) {
		return new ConfigEntry<>(name, value, s -> Enum.valueOf(type, s));
	}

	public ConfigEntry<Double> startDoubleField(class_2561 name, double value) {
		return new ConfigEntry<>(name, value, Double::valueOf);
	}

	public ConfigEntry<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
		return new ConfigEntry<>(name, value, Integer::valueOf).setMin(min).setMax(max);
	}

	public ConfigEntry<String> startTextDescription(class_2561 text) {
		return new ConfigEntry<>(text, null, s -> {
			throw new IllegalArgumentException("a description holds no value");
		});
	}
}
