// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import net.minecraft.util.ResourceLocation;

// Reads the texture from the classpath, so a missing one fails; prints instead of binding.
public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        try {
            BufferedImage image = ImageIO.read(TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()));
            System.out.println("texture " + location + " " + image.getWidth() + "x" + image.getHeight());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
