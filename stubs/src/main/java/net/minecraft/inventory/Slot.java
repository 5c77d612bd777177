// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final IInventory field_75224_c;
    private final int index;

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        // The x and y positions are dropped, unlike the game.
        this.index = index;
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(index, stack);
        field_75224_c.func_70296_d();
    }
}
