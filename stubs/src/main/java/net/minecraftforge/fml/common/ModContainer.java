// Minecraft/Forge 1.12.2 stand-in.
package net.minecraftforge.fml.common;

public interface ModContainer {
    String getModId();
}
