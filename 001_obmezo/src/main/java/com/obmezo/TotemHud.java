package com.obmezo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Подсчёт тотемов в инвентаре у правого края hotbar.
 */
@Environment(EnvType.CLIENT)
public class TotemHud {

	private static AutoTotemConfig cfg;

	public static void register(AutoTotemConfig config) {
		cfg = config;
		// The frame delta is ignored, and the count is recomputed every frame.
		HudRenderCallback.EVENT.register((ctx, tickDelta) -> render(ctx));
	}

	/**
	 * Рисует иконку тотема справа от hotbar и общее число тотемов поверх неё.
	 */
	private static void render(class_332 ctx) {
		// cfg stays null until register has run.
		if (cfg == null || !cfg.showHud) return;
		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null || mc.field_1690.field_1842) return;

		// Count totems in inventory
		int total = 0;
		for (int i = 0; i < mc.field_1724.method_31548().method_5439(); i++) {
			class_1799 s = mc.field_1724.method_31548().method_5438(i);
			if (s.method_7909() == class_1802.field_8288) total += s.method_7947();
		}
		// Nothing is drawn when no totem is found.
		if (total <= 0) return;

		int w = ctx.method_51421();
		int h = ctx.method_51443();
		// On a screen 480 wide, the icon sits at x 335, 22 pixels above the bottom edge.
		int x = w / 2 + 95;
		int y = h - 22;

		ctx.method_51427(new class_1799(class_1802.field_8288), x, y);

		// Count right-aligned to the item's bottom-right corner
		String text = String.valueOf(total);
		// Shifting left by the text width puts the text's right edge on the 16-pixel icon's right
		// edge, so longer counts grow leftward.
		int tx = x + 16 - mc.field_1772.method_1727(text);
		int ty = y + 9;
		ctx.method_25303(mc.field_1772, text, tx, ty, -1);
	}

}
