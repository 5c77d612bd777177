// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public static void func_190560_a(String id, Class<? extends TileEntity> type) { REGISTRY.put(id, type); }

    public static TileEntity func_190200_a(World world, NBTTagCompound tag) throws ReflectiveOperationException {
        // An unregistered id throws here, where the game logs it and returns null.
        TileEntity tileEntity = REGISTRY.get(tag.func_74779_i("id")).newInstance();
        tileEntity.field_145850_b = world;
        tileEntity.func_145839_a(tag);
        return tileEntity;
    }

    public void func_145834_a(World world) { field_145850_b = world; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public Block func_145838_q() { return field_145850_b.func_180495_p(field_174879_c).func_177230_c(); }
    /**
     * Does nothing here, where the game marks the chunk for saving and updates comparators.
     */
    public void func_70296_d() { }
    public void onLoad() { }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        REGISTRY.forEach((id, type) -> { if (type == getClass()) tag.func_74778_a("id", id); });
        if (!tag.func_74764_b("id")) throw new RuntimeException(getClass() + " is missing a mapping!");
        tag.func_74768_a("x", field_174879_c.func_177958_n());
        tag.func_74768_a("y", field_174879_c.func_177956_o());
        tag.func_74768_a("z", field_174879_c.func_177952_p());
        return tag;
    }

    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) { }
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
}
