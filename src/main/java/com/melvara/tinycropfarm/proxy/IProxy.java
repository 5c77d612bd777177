/*
 * Interface with three lifecycle hooks and a method to register an item's renderer by metadata and
 * id.
 */
package com.melvara.tinycropfarm.proxy;

import net.minecraft.item.Item;

public interface IProxy {

    void preInit();

    void init();

    void postInit();

    void registerItemRenderer(Item item, int meta, String id);
}
