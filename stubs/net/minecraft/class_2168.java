// Stand-in for the game's ServerCommandSource (class_2168): who runs a command, at which
// permission level, position and rotation. Each with-method returns a changed copy.
package net.minecraft;

public record class_2168(String name, int level, class_243 position, class_241 rotation) {
    public class_2168 method_9206(int level) {
        return new class_2168(name, level, position, rotation);
    }

    public class_2168 method_9208(class_243 position) {
        return new class_2168(name, level, position, rotation);
    }

    public class_2168 method_9216(class_241 rotation) {
        return new class_2168(name, level, position, rotation);
    }

    @Override
    public String toString() {
        return name + " at level " + level + ", position " + position + ", rotation " + rotation;
    }
}
