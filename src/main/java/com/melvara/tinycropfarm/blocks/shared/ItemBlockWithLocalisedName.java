/*
 * Wraps a block as an item whose func_77653_i result is the fixed string given at construction.
 */
package com.melvara.tinycropfarm.blocks.shared;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockWithLocalisedName extends ItemBlock {
  private String localisedName = "";

  public ItemBlockWithLocalisedName(Block block, String localisedName) {
    super(block);
    this.localisedName = localisedName;
  }

  @Override
  public String func_77653_i(ItemStack stack) {
    // Stacks of any other item fall back to the superclass result, so the fixed name applies only
    // to this item.
    if (stack.func_77973_b() == this) {
      return this.localisedName;
    } else {
      return super.func_77653_i(stack);
    }
  }
}
