/*
 * Builds a Cloth Config screen that edits the given AutoTotemConfig in place. Each entry starts
 * from the current field value and writes back through its save consumer, and the saving runnable
 * then calls cfg.save to persist the result.
 */
package com.obmezo;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class AutoTotemConfigScreen {

	/**
	 * Makes a new screen on every call from the config's current values, so edits made since the
	 * last call show up.
	 */
	public static class_437 create(class_437 parent, AutoTotemConfig cfg) {
		ConfigBuilder builder = ConfigBuilder.create()
				.setParentScreen(parent)
				.setTitle(class_2561.method_43471("autototem.config.title"))
				.setSavingRunnable(cfg::save);

		ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("autototem.config.category.general"));
		ConfigEntryBuilder eb = builder.entryBuilder();

		// The default values set on entries are what the library's reset control restores; they do
		// not change cfg until saved.
		general.addEntry(eb.startBooleanToggle(class_2561.method_43471("autototem.config.enabled"), cfg.enabled)
				.setDefaultValue(true)
				.setSaveConsumer(v -> cfg.enabled = v)
				.build());

		general.addEntry(eb.startBooleanToggle(class_2561.method_43471("autototem.config.showHud"), cfg.showHud)
				.setDefaultValue(true)
				.setSaveConsumer(v -> cfg.showHud = v)
				.build());

		general.addEntry(eb.startEnumSelector(class_2561.method_43471("autototem.config.offhandMode"), AutoTotemConfig.OffhandMode.class, cfg.offhandMode)
				.setDefaultValue(AutoTotemConfig.OffhandMode.SWAP)
				.setEnumNameProvider(v -> v == AutoTotemConfig.OffhandMode.DONT_TOUCH
						? class_2561.method_43471("autototem.config.offhandMode.dontTouch")
						: class_2561.method_43471("autototem.config.offhandMode.swap"))
				.setSaveConsumer(v -> cfg.offhandMode = v)
				.build());

		// delaySeconds: 0.0 - 2.0, internally stored as steps
		general.addEntry(eb.startDoubleField(class_2561.method_43471("autototem.config.delaySeconds"), cfg.delayStep * 0.25)
				.setMin(0.0).setMax(2.0).setDefaultValue(0.0)
				.setSaveConsumer(v -> {
					// The field's limits are checked again here, so only values from 0.0 to 2.0
					// reach the conversion.
					double clamped = Math.max(0.0, Math.min(2.0, v.doubleValue()));
					// Seconds become quarter-second steps, rounded to the nearest step: 0.6 / 0.25
					// = 2.4, which rounds to 2 and shows as 0.5 next time.
					int step = (int) Math.round(clamped / 0.25);
					// The result stays within 0..8, so 2.0 seconds is stored as 8.
					cfg.delayStep = Math.max(0, Math.min(8, step));
				})
				.build());

		general.addEntry(eb.startIntSlider(class_2561.method_43471("autototem.config.healthThreshold"), cfg.healthThreshold, 1, 20)
				.setDefaultValue(20)
				.setSaveConsumer(v -> cfg.healthThreshold = v)
				.build());

		ConfigCategory keys = builder.getOrCreateCategory(class_2561.method_43471("autototem.config.category.keys"));
		// This category holds only a text hint, with no key entries.
		keys.addEntry(eb.startTextDescription(class_2561.method_43471("autototem.config.keys.hint")).build());

		return builder.build();
	}
}
