// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        // Prints the text and returns 0 instead of drawing it.
        System.out.println("text \"" + text + "\" at " + x + "," + y);
        return 0;
    }
}
