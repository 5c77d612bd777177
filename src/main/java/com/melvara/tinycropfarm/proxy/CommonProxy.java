package com.melvara.tinycropfarm.proxy;

import net.minecraft.item.Item;

public class CommonProxy implements IProxy {

    @Override
    public void preInit() {
    }

    @Override
    public void init() {
    }

    @Override
    public void postInit() {
    }

    /**
     * A dedicated server draws nothing, so it registers no item models.
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
    }
}
