package com.obmezo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_638;

/**
 * Перемещает тотем из обычного инвентаря + hotbar в отсек оффхенда
 * через стандартные click-пакеты PICKUP.
 *
 * Между автоматическими заменами выдерживается задержка {@link #nextAllowedTick};
 * принудительная замена её не учитывает и не сдвигает.
 */
@Environment(EnvType.CLIENT)
public class TotemManager {
	/**
	 * Counted in the time of {@link #delayWorld}; a new world starts without a delay.
	 */
	private static long nextAllowedTick = 0;
	private static class_638 delayWorld;

	public static void tick(AutoTotemConfig cfg, boolean force) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null || mc.field_1761 == null) return;
		if (!cfg.enabled && !force) return;

		// Without a world, now is 0. A delay left from another world (or none) is dropped.
		long now = mc.field_1687 != null ? mc.field_1687.method_75260() : 0;
		if (mc.field_1687 != delayWorld) {
			delayWorld = mc.field_1687;
			nextAllowedTick = 0;
		}
		if (!force && now < nextAllowedTick) return;

		// Automatic swaps wait until this value is at or below healthThreshold.
		if (!force && mc.field_1724.method_6032() > cfg.healthThreshold) return;

		// Если в оффхенде уже тотем — не трогаем. Если там другой предмет
		// и offhandMode=DONT_TOUCH — не трогаем (кроме принудительного режима).
		if (mc.field_1724.method_6079().method_7909() == class_1802.field_8288) return;
		// Force ignores DONT_TOUCH, so whatever is in the offhand gets moved out.
		if (!force && !mc.field_1724.method_6079().method_7960()
				&& cfg.offhandMode == AutoTotemConfig.OffhandMode.DONT_TOUCH) return;

		class_1703 handler = mc.field_1724.field_7512;
		class_1661 inv = mc.field_1724.method_31548();
		// Slot ids depend on the open handler, so they are looked up on every call. If there is no
		// matching slot, nothing is clicked.
		int offhandSlotId = findSlotId(handler, inv, 40);
		if (offhandSlotId == -1) return;

		// Найти тотем в инвентаре (слоты 9..35 — обычные 27, 0..8 — хотбар).
		int totemSlotId = -1;
		// Сначала хотбар
		for (int invIndex = 0; invIndex < 36; invIndex++) {
			// Indices with no slot in this handler are skipped. The lowest index holding a totem
			// wins.
			int slotId = findSlotId(handler, inv, invIndex);
			if (slotId == -1) continue;
			class_1799 stack = handler.method_7611(slotId).method_7677();
			if (stack.method_7909() == class_1802.field_8288) {
				totemSlotId = slotId;
				break;
			}
		}
		if (totemSlotId == -1) return;

		// Взять тотем, положить в оффхенд (забрав прежний предмет), вернуть прежний предмет на место тотема.
		mc.field_1761.method_2906(handler.field_7763, totemSlotId, 0, class_1713.field_7790, mc.field_1724);
		// Puts the totem down and picks up the previous offhand item. With an empty offhand, the
		// cursor ends up empty.
		mc.field_1761.method_2906(handler.field_7763, offhandSlotId, 0, class_1713.field_7790, mc.field_1724);
		// Drops the previous item into the totem's old slot. Without this click, the item would
		// stay on the cursor.
		mc.field_1761.method_2906(handler.field_7763, totemSlotId, 0, class_1713.field_7790, mc.field_1724);

		// Only automatic swaps start a new delay.
		if (!force) nextAllowedTick = now + cfg.delayTicks();
	}

	/**
	 * Маппинг индекса инвентаря → slotId в handler.
	 *
	 * Ищем слот, чей inventory === нужный и индекс совпадает; -1, если такого нет.
	 */
	private static int findSlotId(class_1703 handler, class_1661 inv, int invIndex) {
		for (int slotId = 0; slotId < handler.field_7761.size(); slotId++) {
			class_1735 s = handler.method_7611(slotId);
			// Matches on the inventory object's identity, so a slot of another inventory with the
			// same index is never chosen.
			if (s.field_7871 == inv && s.method_34266() == invIndex) return slotId;
		}
		return -1;
	}
}
