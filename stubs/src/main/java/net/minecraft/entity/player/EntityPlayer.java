// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /**
     * Starts null here, while Minecraft's player starts with its own inventory container open.
     */
    public Container field_71070_bA;

    // The server element opens; in place of Forge's packet, the client element becomes the screen.
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        field_71070_bA = (Container) NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, id, world, x, y, z);
        Minecraft.func_71410_x().field_71462_r = (GuiContainer) NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, id, world, x, y, z);
    }
}
