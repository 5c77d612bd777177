// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.network;

public class NetworkManager {
}
