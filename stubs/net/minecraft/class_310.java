// Stand-in for the game's MinecraftClient (class_310): the single-player client, its world, its
// player, the open screen and the block entity renderers. Assets load from the classpath.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    public final class_1657 player;
    public final MinecraftServer server;
    public class_437 currentScreen;
    private final Map<class_2591<?>, class_827<class_2586>> renderers = new HashMap<>();

    public class_310(MinecraftServer server, class_638 world, class_1657 player) {
        this.server = server;
        this.field_1687 = world;
        this.player = player;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Runs the task on the client thread, which is the only thread here. */
    public void execute(Runnable task) {
        task.run();
    }

    /** Opens the screen in a 480x270 window and draws it with the mouse away from it. */
    public void setScreen(class_437 screen) {
        currentScreen = screen;
        System.out.println("screen " + screen.title.getString());
        screen.init(480, 270);
        draw(-1, -1);
    }

    public void draw(int mouseX, int mouseY) {
        currentScreen.method_25394(new class_332(), mouseX, mouseY, 0.0F);
    }

    /** Draws each block entity of the world whose type has a renderer. */
    @SuppressWarnings("unchecked")
    public void renderBlockEntities() {
        for (class_2586 blockEntity : field_1687.getBlockEntities()) {
            class_5614<class_2586> factory = (class_5614<class_2586>) BlockEntityRendererRegistry.get(blockEntity.getType());
            if (factory != null) {
                renderers.computeIfAbsent(blockEntity.getType(), type -> factory.create(new class_5614.Context())).render(blockEntity);
            }
        }
    }

    /** The asset at assets/NAMESPACE/PATH on the classpath; fails with that path when it is missing. */
    public static byte[] asset(class_2960 id) {
        String path = "assets/" + id.namespace() + "/" + id.path();
        try (InputStream in = class_310.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource: " + path);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The texture at assets/NAMESPACE/PATH, read as an image; fails when it is missing or is none. */
    public static BufferedImage texture(class_2960 id) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(asset(id)));
            if (image == null) {
                throw new IllegalStateException("Not an image: " + id);
            }
            return image;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
