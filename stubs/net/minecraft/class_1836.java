// Stand-in for the game's TooltipType (class_1836).
package net.minecraft;

public enum class_1836 {
    BASIC
}
