// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

// Saves each filled slot under its index in the compound "Items".
public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count) {
        // An index out of range throws here, where the game returns the empty stack.
        return count > 0 && !stacks.get(index).func_190926_b() ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        // An index out of range throws here, unlike the game.
        return stacks.set(index, ItemStack.field_190927_a);
    }

    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> stacks) {
        NBTTagCompound items = new NBTTagCompound();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).func_190926_b()) items.func_74782_a("" + i, stacks.get(i).func_77955_b(new NBTTagCompound()));
        }
        tag.func_74782_a("Items", items);
        return tag;
    }

    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> stacks) {
        NBTTagCompound items = tag.func_74775_l("Items");
        for (int i = 0; i < stacks.size(); i++) {
            if (items.func_74764_b("" + i)) stacks.set(i, new ItemStack(items.func_74775_l("" + i)));
        }
    }
}
