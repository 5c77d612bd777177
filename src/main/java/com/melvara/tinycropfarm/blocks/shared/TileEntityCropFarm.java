/*
 * Runs a timed crop farm. While slot 0 holds an item, each tick with the world's field_72995_K
 * false adds one to currentGrowthTime. When it reaches growthTime, derived from the tier, the
 * entries in TinyCropFarmsMod.cropStats for that item go into slots 2 to 6 or are dropped above
 * the block. A non-empty slot 1 forces a full cycle and loses one item per tick. Tier comes from
 * the constructor, NBT, or the TinyFarmBase the tile sits on. One NBT tag serves saving, the
 * update packet and handleUpdateTag.
 */
package com.melvara.tinycropfarm.blocks.shared;

import com.melvara.tinycropfarm.TinyCropFarmsMod;
import com.melvara.tinycropfarm.blocks.base.TinyFarmBase;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityCropFarm extends TileEntity implements ISidedInventory, ITickable {
  /**
   * Slot 0 is the crop input, 1 the dye, 2 to 6 the output; the tick, addItem, validation and side
   * access all rely on these indices.
   */
  private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(7, ItemStack.field_190927_a);
  private int tier = 1;
  /**
   * In ticks; the default 60 is replaced by calcGrowthTime in the tier constructor and in
   * func_145839_a.
   */
  private int growthTime = 60;
  private int currentGrowthTime = 0;

  /**
   * Keeps tier 1 and growthTime 60 until func_145839_a recomputes it; onLoad changes tier but not
   * growthTime.
   */
  public TileEntityCropFarm() {
  }

  public void onLoad(){
    super.onLoad();
    // Requires the block here to be a TinyFarmBase; the logged tier is the value before this
    // overwrite.
    int t = ((TinyFarmBase)this.func_145838_q()).tier;
    TinyCropFarmsMod.logger.info("found tier {} at pos {}", tier, this.field_174879_c);

    tier = t;
  }

  public TileEntityCropFarm(final int tierIn) {
    this.tier = tierIn;
    growthTime = calcGrowthTime(tier);
  }

  /**
   * Picks a value per tier and multiplies by 20: tier 2 gives 45 * 20 = 900, tier 5 gives 7.5 * 20
   * = 150, tier 6 gives 0.5 * 20 = 10. Tier 1, 0, negatives and anything above 6 all give 1200.
   */
  private static int calcGrowthTime(int tier) {
    double GTime = 60d;
    switch (tier) {
      case 1:
      default:
        GTime = 60d;
        break; //slowest
      case 2:
        GTime = 45d;
        break;
      case 3:
        GTime = 30;
        break;
      case 4:
        GTime = 20;
        break;
      case 5:
        GTime = 7.5;
        break;
      case 6:
        GTime = 0.5;
        break;
    }
    return (int) (GTime * 20d);
  }

  public void func_73660_a() {

    if (!this.field_145850_b.field_72995_K) {

      if (!inventory.get(0).func_190926_b()) {
        currentGrowthTime++;
        ItemStack bonemealslot = inventory.get(1);
        // Any non-empty stack in slot 1 counts, since the tick does not check its item. With 5
        // items there, five ticks in a row each produce output.
        if (!bonemealslot.func_190926_b()) {
          currentGrowthTime = growthTime;
          bonemealslot.func_190920_e(bonemealslot.func_190916_E() - 1);
        }

        if (currentGrowthTime >= growthTime) {
          spawnItems();
        }
        // Called every tick while slot 0 is filled, whether or not output was made.
        saveAndSync();
      } else {
        // Removing the crop drops any partial progress.
        currentGrowthTime = 0;
      }

    }

  }

  private void spawnItems() {
    if (currentGrowthTime >= growthTime) {
      // Subtracts instead of zeroing, so any overshoot past growthTime carries into the next
      // cycle.
      currentGrowthTime -= growthTime;
      makeItems();
    }
  }

  private void makeItems() {
    Item key = inventory.get(0).func_77973_b();

    // An item without a cropStats entry still uses up the cycle in spawnItems but yields nothing.
    if (TinyCropFarmsMod.cropStats.containsKey(key)) {
      for (TinyCropFarmsMod.ItemChance chance : TinyCropFarmsMod.cropStats.get(key)) {
        addItem(chance.getItemStack());
      }
      saveAndSync();
    }
  }

  /**
   * Scans slots 2 to 6 in order. An empty slot takes a copy of what is left. A slot with the same
   * item and damage below 64 (func_70297_j_) is topped up, and any overflow is carried on.
   * Example: 50 in slot 2 plus 20 sets slot 2 to 64 and carries 6 onward. What remains after slot
   * 6 goes to InventoryHelper.func_180173_a one block above.
   */
  private void addItem(ItemStack stack) {
    boolean completed = false;
    for (int index = 2; index < 7; index++) {
      ItemStack existing = inventory.get(index);
      if (existing.func_190926_b()) { //is empty so put the take full item into this slot
        inventory.set(index, stack.func_77946_l());
        completed = true;
        break;
      } else {
        int maxSize = func_70297_j_();

        boolean stackable = existing.func_190916_E() < maxSize && existing.func_77973_b() == stack.func_77973_b() && existing.func_77952_i() == stack.func_77952_i();
        if (stackable) {

          if (existing.func_190916_E() + stack.func_190916_E() <= maxSize) {

            existing.func_190920_e(existing.func_190916_E() + stack.func_190916_E());
            completed = true;
            break;
          } else {//fill this slot and carry the remainder on to the next one
            int remainder = existing.func_190916_E() + stack.func_190916_E() - maxSize;
            existing.func_190920_e(maxSize);//fullslot
            // The incoming stack's own count is changed to the remainder, so the caller's stack is
            // altered.
            stack.func_190920_e(remainder);//remainder

          }

        }

      }

    }

    if (!completed) { //put on the ground.
      InventoryHelper.func_180173_a(this.field_145850_b, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() + 1, this.field_174879_c.func_177952_p(), stack);
    }

  }

  @Override
  public boolean func_180461_b(final int index, final ItemStack stack, final EnumFacing direction) {
    // From the bottom face, slots 0 and 1 cannot be taken from; every other slot and face is
    // allowed.
    if (direction == EnumFacing.DOWN && index <= 1) {
      return false;
    }
    return true;
  }

  @Override
  @Deprecated
  public String func_70005_c_() {
    return "tileentity.crop_farm.tier" + String.valueOf(this.tier);
  }

  public String getLocalizedDisplayName() {
    return field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149732_F();
  }

  @Override
  public boolean func_145818_k_() {
    return false;
  }

  @Override
  public int func_70302_i_() {
    return this.inventory.size();
  }

  @Override
  public boolean func_191420_l() {
    for (ItemStack itemstack : this.inventory) {
      if (!itemstack.func_190926_b()) {
        return false;
      }
    }

    return true;
  }

  public boolean isWorking() {
    return !inventory.get(0).func_190926_b();
  }

  @Override
  public ItemStack func_70301_a(final int index) {
    return this.inventory.get(index);
  }

  @Override
  public ItemStack func_70298_a(final int index, final int count) {
    return ItemStackHelper.func_188382_a(this.inventory, index, count);
  }

  @Override
  public ItemStack func_70304_b(final int index) {
    return ItemStackHelper.func_188383_a(this.inventory, index);
  }

  @Override
  public void func_70299_a(final int index, final ItemStack stack) {
    // The stack is stored before its count is capped, so the slot holds the capped object itself;
    // 100 is stored as 64.
    this.inventory.set(index, stack);

    if (stack.func_190916_E() > this.func_70297_j_()) {
      stack.func_190920_e(this.func_70297_j_());
    }

    this.func_70296_d();

  }

  @Override
  public int func_70297_j_() {
    return 64;
  }

  @Override
  public void func_174889_b(final EntityPlayer player) {
    System.out.println("INVENTORY OPENED");
  }

  @Override
  public void func_174886_c(final EntityPlayer player) {
    System.out.println("INVENTORY Closed");
  }

  @Override
  public boolean func_94041_b(final int index, final ItemStack stack) {
    // Slot 0 accepts only the item of Blocks.field_150345_g and slot 1 only Items.field_151100_aR
    // with getDamage 15; slots 2 to 6 are rejected.
    if (index == 0 && stack.func_77973_b() == Item.func_150898_a(Blocks.field_150345_g)) {
      return true;
    } else if (index == 1 && stack.func_77973_b() == Items.field_151100_aR && stack.func_77973_b().getDamage(stack) == 15) {
      return true;
    }
    return false;

  }

  @Override
  public void func_145839_a(NBTTagCompound compound) {
    super.func_145839_a(compound);

    // A fresh list is built first so slots missing from the tag come back empty instead of keeping
    // old contents.
    this.inventory = NonNullList.func_191197_a(7, ItemStack.field_190927_a);
    ItemStackHelper.func_191283_b(compound, this.inventory);
    this.currentGrowthTime = compound.func_74762_e("currentGrowthTime");

    tier = compound.func_74762_e("tier");


    // growthTime is recomputed from the loaded tier rather than stored, so a tier of 0 gives 1200.
    this.growthTime = calcGrowthTime(tier);

  }

  @Override
  public NBTTagCompound func_189515_b(final NBTTagCompound compound) {
    super.func_189515_b(compound);
    compound.func_74768_a("currentGrowthTime", this.currentGrowthTime);
    compound.func_74768_a("tier", this.tier);
    ItemStackHelper.func_191282_a(compound, this.inventory);


    return compound;
  }


  @Override
  public int func_174887_a_(final int id) {
    // Ids 0, 1 and 2 map to growthTime, currentGrowthTime and tier, matching the count of 3 from
    // func_174890_g; other ids read 0.
    switch (id) {
      case 0:
        return this.growthTime;
      case 1:
        return this.currentGrowthTime;
      case 2:
        return this.tier;
    }
    return 0;
  }

  @Override
  public void func_174885_b(final int id, final int value) {
    // Setting id 2 changes tier without recomputing growthTime; unknown ids do nothing.
    switch (id) {
      case 0:
        this.growthTime = value;
        break;
      case 1:
        this.currentGrowthTime = value;
        break;
      case 2:
        this.tier = value;
    }
  }

  @Override
  public int func_174890_g() {
    return 3;
  }

  @Override
  public void func_174888_l() {
    this.inventory.clear();

  }

  @Override
  public boolean func_70300_a(final EntityPlayer player) {
    return this.field_145850_b.func_175625_s(this.field_174879_c) == this;
  }

  public ItemStackHandler getInventoryStackHandler() {
    return new ItemStackHandler(this.inventory);
  }

  /**
   * Passes the current state as both old and new to func_184138_a with flag 3, after func_175704_b
   * on this one position, then calls func_70296_d.
   */
  public void saveAndSync() {//This method is for block updates
    IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
    this.field_145850_b.func_175704_b(this.field_174879_c, this.field_174879_c);
    this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);//sync and block update
    this.func_70296_d();// save data
  }

  @Deprecated
  public String getUnlocalizedName() {
    return "tileentity.crop_farm.tier" + String.valueOf(this.tier);
  }

  public int getCurrentTime() {
    return currentGrowthTime;
  }

  public int getTotalTime() {
    return calcGrowthTime(getTier());
  }

  public int getTier() {
    // Also overwrites the stored tier, with the same block cast requirement as onLoad.
    final int t = ((TinyFarmBase)this.func_145838_q()).tier;
    this.tier = t;
    return t;
  }

  public NonNullList<ItemStack> getInventory() {
    return this.inventory;
  }

  @Override
  public int[] func_180463_a(EnumFacing side) {
    switch (side) {
      case DOWN://bottom
        return new int[]{2, 3, 4, 5, 6};//output slots
      default:
        return new int[]{1};//dye slot
    }
  }

  @Override
  public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {//insert
    //out 2-6, bonemeal =1, in 0.
    if (index > 1 || index == 0 || direction == EnumFacing.DOWN) {
      return false;
    } else {
      return itemStackIn.func_77973_b() == Items.field_151100_aR && itemStackIn.func_77952_i() == 15;
    }
  }

  @Nullable
  @Override
  public SPacketUpdateTileEntity func_189518_D_() {
    // Carries the full tag from func_189517_E_, so inventory, counter and tier all reach the
    // client; onDataPacket and handleUpdateTag both load it through func_145839_a.
    return new SPacketUpdateTileEntity(func_174877_v(), 0, func_189517_E_());
  }

  @Override
  public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
    func_145839_a(packet.func_148857_g());
  }

  @Override
  public NBTTagCompound func_189517_E_() {
    return func_189515_b(new NBTTagCompound());
  }

  @Override
  public void handleUpdateTag(final NBTTagCompound nbt) {
    func_145839_a(nbt);
  }

}
