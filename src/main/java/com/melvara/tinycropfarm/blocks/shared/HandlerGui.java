/*
 * Opens the farm screen for Forge's GUI handling. The server side wraps the tile entity at x, y, z
 * and the player's inventory in a ContainerCropFarm. The client side builds that same container
 * and wraps it in a GuiCropFarm.
 */
package com.melvara.tinycropfarm.blocks.shared;

import com.melvara.tinycropfarm.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Only Reference.FARM_GUI opens anything; other ids give null on both sides.
 */
public class HandlerGui implements IGuiHandler {

  @Override
  public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
    if (id != Reference.FARM_GUI) {
      return null;
    }
    // Another kind of tile entity at that position makes this cast throw.
    return new ContainerCropFarm(player.field_71071_by, (TileEntityCropFarm) world.func_175625_s(new BlockPos(x, y, z)));
  }

  @Override
  public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
    // Reusing the server method keeps the id check and slot layout the same on both sides.
    ContainerCropFarm container = (ContainerCropFarm) getServerGuiElement(id, player, world, x, y, z);
    return container == null ? null : new GuiCropFarm(container);
  }
}
