// Stand-in for the game's PlayerManager (class_3324): the players on the server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    public final List<class_3222> players = new ArrayList<>();

    public class_3222 getPlayer(String name) {
        return players.stream().filter(player -> player.method_5477().getString().equals(name)).findFirst().orElse(null);
    }

    /**
     * Ignores overlay, which the game passes on to each player.
     */
    public void method_43514(class_2561 message, boolean overlay) {
        for (class_3222 player : players) {
            System.out.println("broadcast to " + player.method_5477().getString() + ": " + message);
        }
    }
}
