// Minecraft/Forge 1.12.2 stand-in.
package net.minecraftforge.client.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

// Loads no model: records each location under Arrays.asList(item, meta).
public class ModelLoader {
    public static final Map<List<Object>, ModelResourceLocation> customModels = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        customModels.put(Arrays.asList(item, meta), model);
    }
}
