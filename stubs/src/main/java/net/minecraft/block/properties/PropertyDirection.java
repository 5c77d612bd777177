// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.block.properties;

/**
 * Holds no facings here, unlike Minecraft's, which is an enum property over directions.
 */
public class PropertyDirection {
}
