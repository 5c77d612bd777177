// Minecraft/Forge 1.12.2 stand-in.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemStackHandler {
    /**
     * Ignores the stacks, where Forge's handler holds them.
     */
    public ItemStackHandler(NonNullList<ItemStack> stacks) { }
}
