// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class Ingredient {
    /**
     * Matches nothing here, where the game's matches any empty stack.
     */
    public static final Ingredient field_193370_a = new Ingredient();
    private final ItemStack[] stacks;

    protected Ingredient(ItemStack... stacks) { this.stacks = stacks; }

    public static Ingredient func_193369_a(ItemStack... stacks) { return new Ingredient(stacks); }

    // Damage 32767 (the wildcard) matches any damage.
    public boolean apply(ItemStack stack) {
        for (ItemStack own : stacks) {
            if (own.func_77973_b() == stack.func_77973_b() && (own.func_77952_i() == 32767 || own.func_77952_i() == stack.func_77952_i())) {
                return true;
            }
        }
        return false;
    }
}
