// Stand-in for the game's Vec3d (class_243).
package net.minecraft;

public record class_243(double x, double y, double z) {
    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
