/*
 * Defines a farm block that carries a tier number and creates a TileEntityCropFarm built with that
 * tier. Each new instance adds itself and a matching named item to RegistryHandler's lists at
 * construction. Using the block opens Reference.FARM_GUI through TinyCropFarmsMod.instance when
 * world.field_72995_K is false. func_180663_b hands the tile entity to InventoryHelper before the
 * superclass runs. The block reports one fixed box for both box methods and renders only in the
 * CUTOUT layer.
 */
package com.melvara.tinycropfarm.blocks.base;

import com.melvara.tinycropfarm.Reference;
import com.melvara.tinycropfarm.RegistryHandler;
import com.melvara.tinycropfarm.TinyCropFarmsMod;
import com.melvara.tinycropfarm.blocks.shared.IModelInterface;
import com.melvara.tinycropfarm.blocks.shared.ItemBlockWithLocalisedName;
import com.melvara.tinycropfarm.blocks.shared.TileEntityCropFarm;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class TinyFarmBase extends Block implements IModelInterface, ITileEntityProvider {

  public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
  /**
   * Inset 0.0625 (one sixteenth) from each horizontal edge and 0.875 high, so it spans 14 by 14 by
   * 14 sixteenths of a block; both box methods return this one shared instance.
   */
  private static final AxisAlignedBB BOUNDING_BOX = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.875D, 0.9375D);
  private String name = "";
  /**
   * Public because TileEntityCropFarm.onLoad and getTier cast the tile's block to this class and
   * copy this value over the tile's own tier.
   */
  public int tier = 0;
  private Item item;

  public TinyFarmBase(final Material materialIn, final String name, final int tier, final String registryName) {
    super(materialIn);

    func_149663_c(this.name = name);
    this.tier = tier;

    setRegistryName(registryName);
    func_149711_c(1.0F);
    func_149715_a(0.0F);
    func_149713_g(0);
    func_149647_a(CreativeTabs.field_78026_f);

    // The item takes the same registry name as the block, and ItemBlockWithLocalisedName returns
    // the raw name string as its display name.
    Item item = new ItemBlockWithLocalisedName(this, name)
                          .func_77655_b(name)
                          .setRegistryName(registryName);

    // Every constructed instance is added here, so construction itself is the registration step.
    RegistryHandler.ModBlocks.add(this);
    RegistryHandler.ModItems.add(item);

    // Kept so getBaseItem returns the exact item object added to ModItems above.
    this.item = item;
  }

  public Item getBaseItem() {
    return item;
  }

  @Override
  public String func_149732_F() {
    return this.name;
  }

  @Override
  public boolean canRenderInLayer(final IBlockState state, final BlockRenderLayer layer) {
    return layer == BlockRenderLayer.CUTOUT;
  }

  @Override
  public AxisAlignedBB func_180646_a(final IBlockState blockState, final IBlockAccess worldIn, final BlockPos pos) {
    return BOUNDING_BOX;
  }

  @Override
  public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
    return BOUNDING_BOX;
  }

  @Override
  public void registerModels() {
    TinyCropFarmsMod.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
  }

  @Override
  public boolean hasTileEntity(IBlockState state) {
    return true;
  }

  @Override
  public TileEntity createTileEntity(World world, IBlockState state) {
    // This method and func_149915_a both pass this block's tier to the tile, so calcGrowthTime
    // gets the right tier at creation; the state and meta arguments are not used.
    return new TileEntityCropFarm(this.tier);
  }

  @Override
  public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    // The farm GUI opens only when world.field_72995_K is false.
    if (!world.field_72995_K) {
      player.openGui(TinyCropFarmsMod.instance, Reference.FARM_GUI, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }
    // Returns true whether or not the GUI was opened.
    return true;
  }

  @Override
  public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    // The cast requires the tile at pos to be a TileEntityCropFarm; any other tile type throws
    // ClassCastException here.
    final TileEntityCropFarm tileentity = (TileEntityCropFarm) world.func_175625_s(pos);
    InventoryHelper.func_180175_a(world, pos, tileentity);

    // The tile's contents are handed to InventoryHelper before super is called.
    super.func_180663_b(world, pos, state);
  }

  @Override
  public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    super.func_180633_a(world, pos, state, placer, stack);
  }

  @Override
  public EnumBlockRenderType func_149645_b(IBlockState state) {
    return EnumBlockRenderType.MODEL;
  }

  @Override
  public boolean func_149662_c(IBlockState state) {
    return false;
  }

  @Override
  public boolean func_149686_d(IBlockState state) {
    return false;
  }

  @Override
  public boolean func_149730_j(IBlockState state) {
    return false;
  }

  @Override
  public TileEntity func_149915_a(World worldIn, int meta) {
    return new TileEntityCropFarm(this.tier);
  }

  @Override
  public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
    return BlockFaceShape.UNDEFINED;
  }

}
