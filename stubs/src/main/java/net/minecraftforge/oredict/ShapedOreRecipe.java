// Minecraft/Forge 1.12.2 stand-in.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

// Pattern rows, then character and ingredient pairs: a Block or Item matches any damage, an ItemStack its own.
public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    protected ItemStack output;
    protected NonNullList<Ingredient> input;
    protected ResourceLocation group;

    public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) {
        this.group = group;
        output = result.func_77946_l();
        int height = 0;
        while (recipe[height] instanceof String) height++;
        Map<Character, Ingredient> keys = new HashMap<>();
        for (int i = height; i < recipe.length; i += 2) {
            Object in = recipe[i + 1];
            // String ingredients fail here, where Forge reads them as ore names.
            keys.put((Character) recipe[i], Ingredient.func_193369_a(in instanceof ItemStack ? (ItemStack) in
                    : new ItemStack(in instanceof Block ? Item.func_150898_a((Block) in) : (Item) in, 1, 32767)));
        }
        int width = ((String) recipe[0]).length();
        input = NonNullList.func_191197_a(width * height, Ingredient.field_193370_a);
        for (int i = 0; i < width * height; i++) {
            // An undefined character, space included, gives null here, where Forge maps space to
            // an empty ingredient and rejects the rest.
            input.set(i, keys.get(((String) recipe[i / width]).charAt(i % width)));
        }
    }

    @Override public ItemStack func_77571_b() { return output; }
    @Override public NonNullList<Ingredient> func_192400_c() { return input; }
    @Override public String func_193358_e() { return group.toString(); }
}
