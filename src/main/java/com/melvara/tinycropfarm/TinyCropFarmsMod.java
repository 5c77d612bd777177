/*
 * Mod entry point that does all setup in preInit. It first calls the proxy, then fills cropStats,
 * which maps an Item to a list of ItemChance drop rolls, and registers the farm tile entity. Next
 * it builds six TinyFarmBase blocks and queues shaped RecipeHolders that chain each farm to the
 * one before it, and last it registers the GUI handler. The recipes are only queued here:
 * RegistryHandler turns them into IRecipes later, in its registry event. init just delegates to
 * the proxy.
 */
package com.melvara.tinycropfarm;

import com.melvara.tinycropfarm.blocks.base.TinyFarmBase;
import com.melvara.tinycropfarm.blocks.shared.HandlerGui;
import com.melvara.tinycropfarm.blocks.shared.TileEntityCropFarm;
import com.melvara.tinycropfarm.proxy.IProxy;
import com.melvara.tinycropfarm.util.RecipeHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION)
public class TinyCropFarmsMod
{
    /**
     * Non-static inner class, so every instance needs an enclosing TinyCropFarmsMod; preInit
     * creates them through the implicit this.
     */
    public class ItemChance {
        private Item item;
        private float chance = 0;
        private int min = 0;
        /**
         * Stays 0 when one of the shorter constructors is used, and is passed to ItemStack as the
         * damage value.
         */
        private int damage = 0;

        /**
         * Worked roll with chance 2 and min 1: chance is stored as 3, floor(random*3) is 0, 1 or
         * 2, so the stack holds 1 to 3 items.
         */
        public ItemChance(@Nonnull Item item, float chance, int min, int damage)
        {
            this.item = item;
            this.chance = chance + 1;
            this.min = min;
            this.damage = damage;
        }

        /**
         * min and damage keep their default of 0 when not given. With chance 0.5 the stored value
         * is 1.5, so floor(random*1.5) is 1 only when random is at least 2/3. A roll of 0 with min
         * 0 gives an empty stack.
         */
        public ItemChance(@Nonnull Item item, float chance, int min)
        {
            this.item = item;
            this.chance = chance + 1;
            this.min = min;
        }

        public ItemChance(@Nonnull Item item, float chance)
        {
            this.item = item;
            this.chance = chance + 1;
        }

        public Item getItem() { return item; }
        /**
         * Subtracts the one added at construction, so callers see the value that was passed in.
         */
        public float getChance() { return chance - 1; }
        public int getMin() { return min; }
        public int getDamage() { return damage; }
        // chance is stored plus one so the roll can yield up to "chance" extra items on top of min
        public ItemStack getItemStack() { return new ItemStack(item, (int) Math.floor(Math.random() * chance) + min, damage); }
    }

    /**
     * Keyed by Item, so a second put for the same key replaces its list. The Arrays.asList lists
     * are fixed-size and cannot grow later.
     */
    public static final HashMap<Item, List<ItemChance>> cropStats = new HashMap<>();

    @SidedProxy(clientSide = "com.melvara.tinycropfarm.proxy.ClientProxy", serverSide = "com.melvara.tinycropfarm.proxy.CommonProxy")
    public static IProxy proxy;
    /**
     * Set in the constructor and again in preInit; registerGuiHandler takes it as the mod object.
     */
    public static TinyCropFarmsMod instance = null;
    /**
     * Null until the end of preInit, so anything that logs earlier would fail.
     */
    public static Logger logger;

    public TinyCropFarmsMod()
    {
        instance = this;
    }

    /**
     * Same values as the Reference constants; the tile entity location below uses this MODID,
     * while the recipe names use Reference's.
     */
    public static final String MODID = "tinycropfarm";
    public static final String NAME = "Tiny Crop Farms";
    public static final String VERSION = "1.0";

    /**
     * Wraps Item.func_150898_a, the same block-to-item lookup that preInit calls directly for
     * several cropStats keys and drops.
     */
    public Item itemFromBlock(Block block)
    {
        return Item.func_150898_a(block);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Runs before any other setup in this method.
        proxy.preInit();
        instance = this;
        cropStats.put(Items.field_151014_N, Arrays.asList(
                new ItemChance(Items.field_151015_O, 2, 1),
                new ItemChance(Items.field_151014_N, 0.5f)
        ));
        cropStats.put(Items.field_185163_cU, Arrays.asList(
                new ItemChance(Items.field_185164_cV, 2, 1),
                new ItemChance(Items.field_185163_cU, 0.5f)
        ));
        cropStats.put(Items.field_151172_bF, Arrays.asList(
                new ItemChance(Items.field_151172_bF, 2, 1)
        ));
        cropStats.put(Items.field_151174_bG, Arrays.asList(
                new ItemChance(Items.field_151174_bG, 2, 1),
                new ItemChance(Items.field_151170_bI, 0.05f)
        ));
        cropStats.put(Items.field_151081_bc, Arrays.asList(
                new ItemChance(Items.field_151127_ba, 2, 3)
        ));
        // Chance 0 is stored as 1, and floor(random*1) is always 0, so this drop is exactly one
        // item.
        cropStats.put(Items.field_151080_bb, Arrays.asList(
                new ItemChance(Item.func_150898_a(Blocks.field_150423_aK), 0, 1),
                new ItemChance(Items.field_151080_bb, 0.5f)
        ));
        cropStats.put(Items.field_151120_aE, Arrays.asList(
                new ItemChance(Items.field_151120_aE, 2, 1)
        ));
        cropStats.put(Item.func_150898_a(Blocks.field_150434_aF), Arrays.asList(
                new ItemChance(Item.func_150898_a(Blocks.field_150434_aF), 2, 1)
        ));
        // Chance 10 with min 2 gives 2 to 12 items. The 0.05 entry is stored as 1.05, which yields
        // one item only when random is at least 1/1.05, about 4.8% of rolls.
        cropStats.put(Item.func_150898_a(Blocks.field_185766_cS), Arrays.asList(
                new ItemChance(Items.field_185161_cS, 10, 2),
                new ItemChance(Item.func_150898_a(Blocks.field_185766_cS), 0.05f)
        ));

        // Tile entities are saved and looked up under this tinycropfarm:crop_farm_tile_entity key.
        GameRegistry.registerTileEntity(TileEntityCropFarm.class, new ResourceLocation(MODID, "crop_farm_tile_entity"));

        // The six farms get the values 1 to 6 in turn; the recipes below refer to them through
        // getBaseItem.
        TinyFarmBase wooden_farm = new TinyFarmBase(Material.field_151575_d, "Wooden Crop Farm", 1, "wood_farm");
        TinyFarmBase stone_farm = new TinyFarmBase(Material.field_151576_e, "Stone Crop Farm", 2, "stone_farm");
        TinyFarmBase iron_farm = new TinyFarmBase(Material.field_151573_f, "Iron Crop Farm", 3, "iron_farm");
        TinyFarmBase gold_farm = new TinyFarmBase(Material.field_151573_f, "Gold Crop Farm", 4, "gold_farm");
        TinyFarmBase diamond_farm = new TinyFarmBase(Material.field_151573_f, "Diamond Crop Farm", 5, "diamond_farm");
        TinyFarmBase emerald_farm = new TinyFarmBase(Material.field_151573_f, "Emerald Crop Farm", 6, "emerald_farm");

        // Every farm recipe shares this group.
        ResourceLocation farm_group = new ResourceLocation(Reference.MODID, "farms");

        // The '1' and '1b' recipes differ only in the block bound to 'L'. The '2' pair swaps the L
        // and P positions in the same way.
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "wood_farm_from_crafting_1"), farm_group, new ItemStack(wooden_farm.getBaseItem(), 1),
                "PLP", "LSL", "PLP",
                'L', Blocks.field_150364_r, 'P', Blocks.field_150344_f, 'S', Items.field_151014_N
        ));
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "wood_farm_from_crafting_1b"), farm_group, new ItemStack(wooden_farm.getBaseItem(), 1),
                "PLP", "LSL", "PLP",
                'L', Blocks.field_150363_s, 'P', Blocks.field_150344_f, 'S', Items.field_151014_N
        ));
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "wood_farm_from_crafting_2"), farm_group, new ItemStack(wooden_farm.getBaseItem(), 1),
                "LPL", "PSP", "LPL",
                'L', Blocks.field_150364_r, 'P', Blocks.field_150344_f, 'S', Items.field_151014_N
        ));
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "wood_farm_from_crafting_2b"), farm_group, new ItemStack(wooden_farm.getBaseItem(), 1),
                "LPL", "PSP", "LPL",
                'L', Blocks.field_150363_s, 'P', Blocks.field_150344_f, 'S', Items.field_151014_N
        ));
        // Each tier from here on takes the previous tier's farm item as '#', so the farms form a
        // chain from wooden to emerald.
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "stone_farm_from_crafting"), farm_group, new ItemStack(stone_farm.getBaseItem(), 1),
                "SCS", "#S#", "SCS",
                '#', wooden_farm.getBaseItem(), 'S', Blocks.field_150348_b, 'C', Blocks.field_150347_e
        ));
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "iron_farm_from_crafting"), farm_group, new ItemStack(iron_farm.getBaseItem(), 1),
                "IBI", "#I#", "IBI",
                '#', stone_farm.getBaseItem(), 'B', Items.field_151072_bj, 'I', Blocks.field_150339_S
        ));
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "gold_farm_from_crafting"), farm_group, new ItemStack(gold_farm.getBaseItem(), 1),
                "GAG", "#A#", "GAG",
                '#', iron_farm.getBaseItem(), 'A', Items.field_151153_ao, 'G', Blocks.field_150340_R
        ));
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "diamond_farm_from_crafting"), farm_group, new ItemStack(diamond_farm.getBaseItem(), 1),
                "DED", "#D#", "DED",
                '#', gold_farm.getBaseItem(), 'E', Items.field_151061_bv, 'D', Blocks.field_150484_ah
        ));
        // The 'A' ingredient is an ItemStack with damage 1, so only that variant of the item
        // matches, unlike the plain item in the gold recipe.
        RegistryHandler.recipes.add(new RecipeHolder(
                RecipeHolder.RecipeType.SHAPED, new ResourceLocation(Reference.MODID, "emerald_farm_from_crafting"), farm_group, new ItemStack(emerald_farm.getBaseItem(), 1),
                "E#E", "#A#", "E#E",
                '#', diamond_farm.getBaseItem(), 'A', new ItemStack(Items.field_151153_ao, 1, 1), 'E', Blocks.field_150475_bE
        ));

        // Uses the instance set above, which must already be assigned when this call runs.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new HandlerGui());

        // Assigned last, after all the preInit setup above has run.
        logger = event.getModLog();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // All init work is left to the sided proxy.
        proxy.init();
    }

}
