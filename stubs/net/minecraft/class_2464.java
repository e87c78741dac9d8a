// Stand-in for the game's BlockRenderType (class_2464).
package net.minecraft;

public enum class_2464 {
    MODEL, field_11456
}
