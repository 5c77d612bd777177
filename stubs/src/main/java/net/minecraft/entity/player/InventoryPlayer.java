// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    private final NonNullList<ItemStack> mainInventory = NonNullList.func_191197_a(36, ItemStack.field_190927_a);

    /**
     * Counts the 36 main slots only; Minecraft's player inventory adds armour and offhand for 41.
     */
    public int func_70302_i_() { return 36; }
    public ItemStack func_70301_a(int index) { return mainInventory.get(index); }
    public void func_70299_a(int index, ItemStack stack) { mainInventory.set(index, stack); }
}
