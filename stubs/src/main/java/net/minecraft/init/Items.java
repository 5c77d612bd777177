// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_151014_N = item("wheat_seeds");
    public static final Item field_151015_O = item("wheat");
    public static final Item field_185163_cU = item("beetroot_seeds");
    public static final Item field_185164_cV = item("beetroot");
    public static final Item field_151172_bF = item("carrot");
    public static final Item field_151174_bG = item("potato");
    public static final Item field_151170_bI = item("poisonous_potato");
    public static final Item field_151081_bc = item("melon_seeds");
    public static final Item field_151127_ba = item("melon");
    public static final Item field_151080_bb = item("pumpkin_seeds");
    public static final Item field_151120_aE = item("reeds");
    public static final Item field_185161_cS = item("chorus_fruit");
    public static final Item field_151072_bj = item("blaze_rod");
    public static final Item field_151153_ao = item("golden_apple");
    public static final Item field_151061_bv = item("ender_eye");
    public static final Item field_151100_aR = item("dye");

    private static Item item(String name) {
        // Creates a plain Item and registers it when this class loads, where the game's fields
        // look up items already registered, many of their own subclasses.
        Item item = new Item().setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
