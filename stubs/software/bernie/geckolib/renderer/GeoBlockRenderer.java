// Stand-in for GeckoLib's GeoBlockRenderer: loads the model's geometry, texture and animation file
// from the classpath, runs the animatable's controllers, and prints what it draws.
package software.bernie.geckolib.renderer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.class_827;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends class_2586 & GeoBlockEntity> implements class_827<T> {
    private final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) {
        this.model = model;
    }

    /**
     * Takes only the block entity, whereas Minecraft's block entity renderer also passes partial
     * tick, pose stack, buffer source, light and overlay.
     */
    @Override
    public void render(T animatable) {
        class_2960 geometry = model.getModelResource(animatable);
        class_2960 texture = model.getTextureResource(animatable);
        class_2960 animationFile = model.getAnimationResource(animatable);
        if (!json(geometry).has("minecraft:geometry")) {
            throw new IllegalStateException("No geometry in " + geometry);
        }
        class_310.texture(texture);
        JsonObject animations = json(animationFile).getAsJsonObject("animations");
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManager().getAnimationControllers()) {
            boolean started = controller.process();
            if (controller.getCurrentAnimation() == null) {
                continue;
            }
            for (String name : controller.getCurrentAnimation().getNames()) {
                if (animations == null || !animations.has(name)) {
                    throw new IllegalStateException("Unable to find animation: " + name + " in " + animationFile);
                }
                // Prints a text line where GeckoLib would draw the baked model into the render
                // buffers.
                System.out.println("draw " + class_7923.field_41181.method_10221(animatable.getType()) + " at " + animatable.getPos()
                        + ": model " + geometry + ", texture " + texture + ", animation " + name
                        + (started ? " from its beginning" : " going on"));
            }
        }
    }

    private static JsonObject json(class_2960 id) {
        return JsonParser.parseString(new String(class_310.asset(id), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
