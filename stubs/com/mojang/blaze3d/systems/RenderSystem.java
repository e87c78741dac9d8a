// Stand-in for the game's RenderSystem. There is no GPU here: binding a texture does nothing, and
// the DrawContext stand-in loads the texture it is given.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public final class RenderSystem {
    public static void setShaderTexture(int unit, class_2960 texture) {
    }
}
