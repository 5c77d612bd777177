// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

// Blocks, tile entities and spawned entities in memory; it renders and sends nothing.
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<EntityItem> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean remote) { field_72995_K = remote; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos, state);
        if (state.func_177230_c().hasTileEntity(state)) {
            TileEntity tileEntity = state.func_177230_c().createTileEntity(this, state);
            tileEntity.func_145834_a(this);
            tileEntity.func_174878_a(pos);
            tileEntities.put(pos, tileEntity);
            tileEntity.onLoad();
        }
        return true;
    }

    /**
     * Clearing a position with no state throws here, where the game returns false.
     */
    public boolean func_175698_g(BlockPos pos) {
        states.get(pos).func_177230_c().func_180663_b(this, pos, states.get(pos));
        states.remove(pos);
        tileEntities.remove(pos);
        return true;
    }

    /**
     * An unset position gives null here, where the game gives air.
     */
    public IBlockState func_180495_p(BlockPos pos) { return states.get(pos); }
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }
    public boolean func_72838_d(EntityItem entity) { return field_72996_f.add(entity); }
    public void func_175704_b(BlockPos from, BlockPos to) { }
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }
}
