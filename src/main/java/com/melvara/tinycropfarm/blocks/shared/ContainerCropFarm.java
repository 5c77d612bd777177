/*
 * Lays out the farm screen's slots over the tile entity's inventory: slot 0 above slot 1 at x 44,
 * output slots 2 to 6 in one row at y 35, then the player's main grid with the hotbar below. The
 * container stays open only while the farm's inventory accepts the player.
 */
package com.melvara.tinycropfarm.blocks.shared;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * The farm's slots 0 to 6, then the player's 27 main and 9 hotbar slots.
 */
public class ContainerCropFarm extends Container {
  private final TileEntityCropFarm tileEntity;

  public ContainerCropFarm(InventoryPlayer playerInventory, TileEntityCropFarm tileEntity) {
    this.tileEntity = tileEntity;

    func_75146_a(new Slot(tileEntity, 0, 44, 17));
    func_75146_a(new Slot(tileEntity, 1, 44, 53));
    for (int i = 0; i < 5; i++) {
      // Output slot 2 + i sits at x 80 + 18i, so slot 6 (i = 4) is at 152, 35.
      func_75146_a(new Slot(tileEntity, 2 + i, 80 + i * 18, 35));
    }

    for (int row = 0; row < 3; row++) {
      for (int column = 0; column < 9; column++) {
        // Main inventory indices run 9 to 35; row 1, column 2 is index 20, placed at 44, 102.
        func_75146_a(new Slot(playerInventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
      }
    }
    for (int column = 0; column < 9; column++) {
      // Hotbar indices 0 to 8 go in a row at y 142, below the main grid.
      func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
    }
  }

  public TileEntityCropFarm getTileEntity() {
    return tileEntity;
  }

  @Override
  public boolean func_75145_c(EntityPlayer player) {
    // Delegates to the tile entity's own usability check.
    return tileEntity.func_70300_a(player);
  }
}
