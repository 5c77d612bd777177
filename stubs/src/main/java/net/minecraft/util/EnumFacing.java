// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.util;

public enum EnumFacing {
    /**
     * Lacks the game's SOUTH and WEST.
     */
    DOWN, UP, NORTH, EAST
}
