// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final IBlockState defaultState = () -> this;
    private String name = "";

    /**
     * The material is dropped here, whereas Minecraft's Block keeps it.
     */
    public Block(Material material) { }

    public Block func_149663_c(String name) { this.name = name; return this; }
    /**
     * Hardness is ignored here; Minecraft's Block stores it.
     */
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149715_a(float light) { return this; }
    public Block func_149713_g(int opacity) { return this; }
    public Block func_149647_a(CreativeTabs tab) { return this; }
    public IBlockState func_176223_P() { return defaultState; }
    /**
     * Gives the untranslated key here, where Minecraft's Block returns the translated name.
     */
    public String func_149732_F() { return "tile." + name + ".name"; }
    public boolean canRenderInLayer(IBlockState s, BlockRenderLayer layer) { return false; }
    public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos p) { return null; }
    public AxisAlignedBB func_185496_a(IBlockState s, IBlockAccess w, BlockPos p) { return null; }
    public boolean hasTileEntity(IBlockState s) { return false; }
    public TileEntity createTileEntity(World w, IBlockState s) { return null; }
    public boolean func_180639_a(World w, BlockPos p, IBlockState s, EntityPlayer player, EnumHand hand, EnumFacing f, float x, float y, float z) { return false; }
    public void func_180663_b(World w, BlockPos p, IBlockState s) { }
    public void func_180633_a(World w, BlockPos p, IBlockState s, EntityLivingBase placer, ItemStack stack) { }
    public EnumBlockRenderType func_149645_b(IBlockState s) { return null; }
    public boolean func_149662_c(IBlockState s) { return true; }
    public boolean func_149686_d(IBlockState s) { return true; }
    public boolean func_149730_j(IBlockState s) { return true; }
    public BlockFaceShape func_193383_a(IBlockAccess w, IBlockState s, BlockPos p, EnumFacing f) { return null; }
}
