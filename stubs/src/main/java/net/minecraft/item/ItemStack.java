// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    /**
     * Fixed once built, where the game lets damage change.
     */
    private final int damage;
    private int count;

    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    public ItemStack(NBTTagCompound tag) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.func_74779_i("id"))), tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", item.getRegistryName().toString());
        // Count and Damage are written as ints here, where the game writes a byte and a short.
        tag.func_74768_a("Count", count);
        tag.func_74768_a("Damage", damage);
        return tag;
    }

    public boolean func_190926_b() { return item == null || count <= 0; }
    public Item func_77973_b() { return item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int count) { this.count = count; }
    public int func_77952_i() { return damage; }
    public ItemStack func_77946_l() { return new ItemStack(item, count, damage); }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = new ItemStack(item, Math.min(amount, func_190916_E()), damage);
        count -= split.count;
        return split;
    }
}
