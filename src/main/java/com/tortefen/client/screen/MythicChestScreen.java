/*
 * Client-only screen for MythicChestScreenHandler that centres one 176 by 82 textured panel, has
 * the base class draw over it, and shows the tooltip for the hovered item last. The foreground
 * hook draws nothing, so no labels appear over the texture.
 */
package com.tortefen.client.screen;

import com.tortefen.screen.MythicChestScreenHandler;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class MythicChestScreen extends class_465<MythicChestScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("chests", "textures/gui/legendary_chest.png");

    public MythicChestScreen(MythicChestScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The panel width and height are used both for centring and as the size of the texture
        // region, so one change affects both.
        this.field_2792 = 176;
        this.field_2779 = 82;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    /**
     * Calls run back to front: the background first, the base rendering over it, and the tooltip
     * last so nothing covers it.
     */
    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        // Renderizar el fondo primero
        method_25420(drawContext, mouseX, mouseY, delta);
        // Renderizar la interfaz base (fondo, slots)
        super.method_25394(drawContext, mouseX, mouseY, delta);
        // Renderizar el tooltip del objeto bajo el cursor
        method_2380(drawContext, mouseX, mouseY);

    }

    /**
     * Checks a 16 pixel square whose corner is the slot offset added to the screen origin; the
     * upper bounds are exclusive, so x = i + 16 is outside.
     */
    private boolean isPointOverSlot(class_1735 slot, double mouseX, double mouseY) {
        int i = this.field_2776 + slot.field_7873;
        int j = this.field_2800 + slot.field_7872;
        return mouseX >= i && mouseX < i + 16 && mouseY >= j && mouseY < j + 16;
    }

    @Override
    protected void method_2389(class_332 drawContext, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Truncating division centres the panel; a height of 240 gives y = (240 - 82) / 2 = 79.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        int textureWidth = 256;
        int textureHeight = 256;
        // Only the region from 0,0 to 176,82 of the 256 by 256 sheet is drawn.
        drawContext.method_25290(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779, textureWidth, textureHeight);
    }

    @Override
    protected void method_2388(class_332 drawContext, int mouseX, int mouseY) {
        // No se dibuja etiqueta del inventario ni inventario del jugador
    }
}
