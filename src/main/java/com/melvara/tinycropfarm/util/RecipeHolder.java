package com.melvara.tinycropfarm.util;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Keeps a recipe's parts from preInit until the recipe register event, where parse() builds it.
 */
public class RecipeHolder {

    // Shaped is the only type, so parse() builds every holder as one.
    public enum RecipeType {
        SHAPED
    }

    private final ResourceLocation name;
    private final ResourceLocation group;
    private final ItemStack output;
    private final Object[] params;

    // params: the pattern rows, then character and ingredient pairs.
    public RecipeHolder(RecipeType type, ResourceLocation name, ResourceLocation group, ItemStack output, Object... params)
    {
        this.name = name;
        this.group = group;
        this.output = output;
        this.params = params;
    }

    public IRecipe parse()
    {
        return new ShapedOreRecipe(group, output, params).setRegistryName(name);
    }
}
