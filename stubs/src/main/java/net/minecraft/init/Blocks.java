// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150364_r = block("log");
    public static final Block field_150363_s = block("log2");
    public static final Block field_150344_f = block("planks");
    public static final Block field_150348_b = block("stone");
    public static final Block field_150347_e = block("cobblestone");
    public static final Block field_150339_S = block("iron_block");
    public static final Block field_150340_R = block("gold_block");
    public static final Block field_150484_ah = block("diamond_block");
    public static final Block field_150475_bE = block("emerald_block");
    public static final Block field_150423_aK = block("pumpkin");
    public static final Block field_150434_aF = block("cactus");
    public static final Block field_185766_cS = block("chorus_flower");
    public static final Block field_150345_g = block("sapling");

    /**
     * Every block here shares one material and is never registered as a block: only its ItemBlock
     * enters the item registry, under the bare name. Minecraft's Blocks instead reads blocks that
     * are already registered.
     */
    private static Block block(String name) {
        Block block = new Block(Material.field_151576_e);
        ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(new ResourceLocation(name)));
        return block;
    }
}
