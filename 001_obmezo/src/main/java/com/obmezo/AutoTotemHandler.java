package com.obmezo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class AutoTotemHandler {

    public void tick(class_746 player) {
        // Ticks can arrive before a player or world exists, so both are checked first.
        if (player == null || player.method_37908() == null) {
            return;
        }

        // Check if player is in creative mode or spectator
        if (player.method_31549().field_7477 || player.method_7325()) {
            return;
        }

        checkAndEquipTotem(player);
    }

    private void checkAndEquipTotem(class_746 player) {
        class_1661 inventory = player.method_31548();

        // Check offhand slot (index 40)
        class_1799 offhandStack = inventory.method_5438(40);
        // An offhand already holding either item is left alone, so nothing gets swapped out.
        if (offhandStack.method_31574(class_1802.field_8288) || offhandStack.method_31574(class_1802.field_8255)) {
            return;
        }

        // Search inventory for totem
        int totemSlot = findTotemInInventory(inventory);
        if (totemSlot == -1) {
            return; // No totem found
        }

        // Move totem to offhand
        moveTotemToOffhand(player, totemSlot);
    }

    /**
     * Returns the lowest matching index, so the hotbar (0-8) wins over storage, or -1 if none is
     * found.
     */
    private int findTotemInInventory(class_1661 inventory) {
        // Search the main inventory slots (hotbar and storage)
        for (int i = 0; i < inventory.field_7547.size(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_31574(class_1802.field_8288)) {
                return i;
            }
        }
        return -1;
    }

    private void moveTotemToOffhand(class_746 player, int totemSlot) {
        class_310 client = class_310.method_1551();

        // The slot numbers below are those of the player's own inventory menu; with another menu
        // open, or without these, the move is skipped and tried again next tick.
        if (player.field_7512 != player.field_7498 || client == null || client.field_1761 == null) {
            return;
        }

        try {
            // Calculate the screen slot number
            // Inventory slots 0-8 are hotbar (screen slots 36-44)
            // Inventory slots 9-35 are main inventory (screen slots 9-35)
            // Offhand is screen slot 45
            int screenSlot = totemSlot < 9 ? totemSlot + 36 : totemSlot;
            int offhandScreenSlot = 45;

            // Move totem from inventory to offhand
            class_1799 offhandStack = player.method_31548().method_5438(40);

            // Both branches start with the same two clicks. When the offhand is occupied, a third
            // click puts the displaced stack into the totem's old slot.
            if (offhandStack.method_7960()) {
                // Offhand is empty, just move the totem directly
                client.field_1761.method_2906(player.field_7512.field_7763, screenSlot, 0,
                        class_1713.field_7790, player);
                client.field_1761.method_2906(player.field_7512.field_7763, offhandScreenSlot, 0,
                        class_1713.field_7790, player);
            } else {
                // Offhand has something, swap it with totem
                client.field_1761.method_2906(player.field_7512.field_7763, screenSlot, 0,
                        class_1713.field_7790, player);
                client.field_1761.method_2906(player.field_7512.field_7763, offhandScreenSlot, 0,
                        class_1713.field_7790, player);
                client.field_1761.method_2906(player.field_7512.field_7763, screenSlot, 0,
                        class_1713.field_7790, player);
            }
        } catch (Exception e) {
            // Silently fail
        }
    }
}
