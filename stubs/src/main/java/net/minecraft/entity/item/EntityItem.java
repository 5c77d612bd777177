// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem {
    public final double field_70165_t;
    public final double field_70163_u;
    public final double field_70161_v;
    private final ItemStack stack;

    /**
     * Keeps the exact position and gives no motion, unlike Minecraft's item entity, which starts
     * with a small random velocity.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }
}
