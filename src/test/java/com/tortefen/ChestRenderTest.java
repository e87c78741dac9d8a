/*
 * Checks what the client's block-entity renderer prints for the three chests: each is drawn with a
 * model, texture and animation named after its kind, the animation starts from its beginning on
 * the first render and goes on after that, and using a chest with its key restarts that chest's
 * animation alone.
 */
package com.tortefen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Game;

import org.junit.jupiter.api.Test;

class ChestRenderTest {
    final Game game = new Game("Steve");

    private static String drawn(String chest, int x, String start) {
        return "draw chests:" + chest + "_chest at " + x + " 64 0: model chests:geo/" + chest + "_chest.geo.json, texture chests:textures/"
                + chest + "_chest.png, animation animation." + chest + "_chest " + start + "\n";
    }

    @Test
    void chestsAreDrawnWithTheirAssetsAndAnOpenPayloadRestartsTheAnimation() {
        Play.run(game, "setblock 0 64 0 chests:legendary_chest", "setblock 1 64 0 chests:mythic_chest", "setblock 2 64 0 chests:ultra_chest");

        assertEquals("> render\n" + drawn("legendary", 0, "from its beginning") + drawn("mythic", 1, "from its beginning")
                + drawn("ultra", 2, "from its beginning") + "> render\n" + drawn("legendary", 0, "going on")
                + drawn("mythic", 1, "going on") + drawn("ultra", 2, "going on"), Play.run(game, "render", "render"));

        // The key use sends the open payload to the client, so on the next render only the mythic
        // chest at x 1 starts again while the other two keep going.
        Play.run(game, "give chests:mythic_key", "use 1 64 0");
        assertEquals("> render\n" + drawn("legendary", 0, "going on") + drawn("mythic", 1, "from its beginning")
                + drawn("ultra", 2, "going on"), Play.run(game, "render"));
    }
}
