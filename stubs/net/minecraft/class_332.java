// Stand-in for the game's DrawContext (class_332): prints what it draws. A texture is loaded from
// the classpath and read as an image, and drawing fails when it is missing.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        BufferedImage image = class_310.texture(texture);
        System.out.println("  texture " + texture + " (" + image.getWidth() + "x" + image.getHeight() + ") at " + x + ", " + y
                + ", " + width + "x" + height + " from " + u + ", " + v + " of " + textureWidth + "x" + textureHeight);
    }

    public void drawItem(class_1799 stack, int x, int y) {
        if (!stack.isEmpty()) {
            System.out.println("  item " + stack + " at " + x + ", " + y);
        }
    }

    public void drawText(class_2561 text, int x, int y) {
        System.out.println("  label " + text.getString() + " at " + x + ", " + y);
    }

    public void drawTooltip(List<class_2561> lines, int x, int y) {
        System.out.println("  tooltip: " + lines.stream().map(Object::toString).collect(Collectors.joining(" | ")));
    }
}
