// Stand-in for the game's Entity (class_1297): a name, a world, a position and a rotation.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final String name;
    protected final class_1937 world;
    public class_243 pos;
    public class_241 rotation;

    protected class_1297(class_1937 world, String name, class_243 pos, class_241 rotation) {
        this.world = world;
        this.name = name;
        this.pos = pos;
        this.rotation = rotation;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    /** The entity's own command source: its name, permission level 0, its position and rotation. */
    public class_2168 method_5671() {
        return new class_2168(name, 0, pos, rotation);
    }

    public class_241 method_5802() {
        return rotation;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
    }

    public class_1937 method_37908() {
        return world;
    }
}
