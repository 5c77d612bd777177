/*
 * Replays Forge's mod loading without a running game. load picks the proxy class named by the
 * @SidedProxy annotation on TinyCropFarmsMod.proxy, marks the mod active and builds the mod. It
 * then runs preInit, block, item and recipe registration, client-only model registration and init,
 * in that order. The static loaded flag makes each call after the first return at once, so main
 * and the tests share one loaded state per JVM. main loads, then prints the chosen proxy class,
 * every registered block, the mod's items with display names, and every recipe.
 */
package com.melvara.tinycropfarm.example;

import com.melvara.tinycropfarm.RegistryHandler;
import com.melvara.tinycropfarm.TinyCropFarmsMod;
import com.melvara.tinycropfarm.proxy.IProxy;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does Forge's part in loading the mod, in the 1.12 order, on the stand-in in stubs/. The argument
 * "server" loads it as a dedicated server.
 */
public class ExampleLoader {

    private static boolean loaded = false;

    public static void main(String[] args) throws ReflectiveOperationException {
        // No argument, or any first argument other than "server", loads as a client.
        load(!(args.length > 0 && args[0].equals("server")));
        System.out.println("Proxy: " + TinyCropFarmsMod.proxy.getClass().getName());
        // The item registry holds the game's items too; only the mod's are listed.
        ForgeRegistries.BLOCKS.getValues().forEach(block -> System.out.println("Block " + block.getRegistryName()));
        ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().func_110624_b().equals(TinyCropFarmsMod.MODID))
                .forEach(item -> System.out.println("Item " + item.getRegistryName() + " \"" + item.func_77653_i(new ItemStack(item, 1)) + "\""));
        ForgeRegistries.RECIPES.getValues().forEach(recipe -> System.out.println("Recipe " + recipe.getRegistryName()));
    }

    /**
     * Loads the mod once per JVM; later calls do nothing.
     */
    public static synchronized void load(boolean client) throws ReflectiveOperationException {
        if (loaded) {
            return;
        }
        // Set before the steps run, so if one throws, later calls still return at once instead of
        // loading again.
        loaded = true;
        // getField finds only public fields, so proxy must stay public for this lookup.
        SidedProxy sided = TinyCropFarmsMod.class.getField("proxy").getAnnotation(SidedProxy.class);
        // The annotation's client or server class name is loaded and built with its no-argument
        // constructor, then stored where the mod reads its proxy.
        TinyCropFarmsMod.proxy = (IProxy) Class.forName(client ? sided.clientSide() : sided.serverSide()).newInstance();
        // The active container reports the modid from the @Mod annotation while the registrations
        // below run.
        Loader.instance().setActiveModContainer(TinyCropFarmsMod.class.getAnnotation(Mod.class)::modid);

        TinyCropFarmsMod mod = new TinyCropFarmsMod();
        mod.preInit(new FMLPreInitializationEvent());
        // Blocks, then items, then recipes, the order Forge fires these events.
        RegistryHandler.onBlockRegister(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        RegistryHandler.onItemRegister(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        RegistryHandler.onRecipeRegister(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
        if (client) {
            RegistryHandler.onModelRegister(new ModelRegistryEvent());
        }
        // init runs last, after every registry is filled.
        mod.init(new FMLInitializationEvent());
    }
}
