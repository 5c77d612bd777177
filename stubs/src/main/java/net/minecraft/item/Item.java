// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private String unlocalizedName = "";

    /**
     * An unmapped block gives null here, where the game gives air.
     */
    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77653_i(ItemStack stack) { return "item." + unlocalizedName + ".name"; }
    public int getDamage(ItemStack stack) { return stack.func_77952_i(); }
}
