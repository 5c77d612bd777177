/*
 * Gathers blocks, items and recipe holders in static lists and hands them to Forge when the
 * matching registry event fires. The lists are shared mutable state: other code must fill them
 * before the events run, and the main mod class adds its recipes during preInit. Each handler logs
 * through TinyCropFarmsMod.logger, so it relies on preInit having set that field. During model
 * registration, only the listed items and blocks that implement IModelInterface get their
 * registerModels call.
 */
package com.melvara.tinycropfarm;

import com.melvara.tinycropfarm.blocks.shared.IModelInterface;
import com.melvara.tinycropfarm.util.RecipeHolder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class RegistryHandler {

    public static final List<Block> ModBlocks = new ArrayList<>();

    public static final List<Item> ModItems = new ArrayList<>();

    public static final List<RecipeHolder> recipes = new ArrayList<>();

    @SubscribeEvent
    public static void onRecipeRegister(final RegistryEvent.Register<IRecipe> event)
    {
        TinyCropFarmsMod.logger.info("Registering Recipes!");
        for (RecipeHolder holder : recipes)
        {
            // Each holder becomes an IRecipe only at this point, so a holder must be in the list
            // before this event fires to be registered.
            event.getRegistry().register(holder.parse());
        }
    }

    @SubscribeEvent
    public static void onItemRegister(final RegistryEvent.Register<Item> event)
    {
        TinyCropFarmsMod.logger.info("Registering Items!");
        // toArray(new Item[0]) builds a correctly typed array sized to the list; an empty list
        // registers nothing.
        event.getRegistry().registerAll(ModItems.toArray(new Item[0]));
    }

    @SubscribeEvent
    public static void onBlockRegister(final RegistryEvent.Register<Block> event) {
        TinyCropFarmsMod.logger.info("Registering Blocks!");
        event.getRegistry().registerAll(ModBlocks.toArray(new Block[0]));
    }

    @SubscribeEvent
    public static void onModelRegister(final ModelRegistryEvent event) {
        // Entries that do not implement IModelInterface are skipped without error, for items and
        // blocks alike.
        for(Item i : ModItems)
            if(i instanceof IModelInterface)
                ((IModelInterface) i).registerModels();
        for(Block b : ModBlocks)
            if(b instanceof IModelInterface)
                ((IModelInterface) b).registerModels();
    }

}
