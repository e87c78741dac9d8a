// Stand-in for the game's Formatting (class_124): the chat colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054("yellow"), field_1061("red"), field_1065("gold"), field_1075("aqua"), field_1076("light_purple");

    private final String colour;

    class_124(String colour) {
        this.colour = colour;
    }

    @Override
    public String toString() {
        return colour;
    }
}
