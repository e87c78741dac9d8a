// Stand-in for the game's Vec2f (class_241): a rotation, pitch then yaw.
package net.minecraft;

public record class_241(float x, float y) {
    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
