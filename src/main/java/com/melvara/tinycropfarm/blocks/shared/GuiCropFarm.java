/*
 * Draws the farm's screen in two passes. The background pass binds the farm texture, copies the
 * background to the screen's left and top and, while the farm works, adds a progress arrow whose
 * width grows from 0 to 24 with elapsed time. The foreground pass writes the farm's localized name
 * in dark grey at 8, 6.
 */
package com.melvara.tinycropfarm.blocks.shared;

import com.melvara.tinycropfarm.Reference;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

/**
 * The progress arrow, 24 x 17, sits in the texture right of the 176 x 166 background.
 */
public class GuiCropFarm extends GuiContainer {
  private static final ResourceLocation TEXTURE = new ResourceLocation(Reference.MODID, "textures/gui/crop_farm.png");
  private final TileEntityCropFarm tileEntity;

  public GuiCropFarm(ContainerCropFarm container) {
    super(container);
    this.tileEntity = container.getTileEntity();
  }

  @Override
  protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
    // Copies the full 176 x 166 background from the texture's top-left corner.
    func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

    if (tileEntity.isWorking()) {
      // Multiplies before dividing in integers: 600 of 1200 ticks gives 600 * 24 / 1200 = 12
      // pixels, and 0 ticks gives a 0-wide arrow.
      int progress = tileEntity.getCurrentTime() * 24 / tileEntity.getTotalTime();
      // The arrow sits at 62, 35 from the screen's corner and takes its leftmost progress pixels
      // from u 176, v 0.
      func_73729_b(this.field_147003_i + 62, this.field_147009_r + 35, 176, 0, progress, 17);
    }
  }

  @Override
  protected void func_146979_b(int mouseX, int mouseY) {
    this.field_146289_q.func_78276_b(tileEntity.getLocalizedDisplayName(), 8, 6, 0x404040);
  }
}
