// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.inventory.Container;

public abstract class GuiContainer {
    protected Minecraft field_146297_k = Minecraft.func_71410_x();
    protected FontRenderer field_146289_q = field_146297_k.field_71466_p;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    /**
     * The container is ignored here, unlike Minecraft's, which keeps its slots; left and top stay
     * 0, with nothing to centre the screen.
     */
    public GuiContainer(Container container) { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) { }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        System.out.println("rect at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }
}
