// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
