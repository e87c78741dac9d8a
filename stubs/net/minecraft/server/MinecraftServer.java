// Stand-in for the game's MinecraftServer: its command manager, its own command source and its players.
package net.minecraft.server;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_2170 commandManager = new class_2170();
    private final class_3324 playerManager = new class_3324();

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2168 method_3739() {
        return new class_2168("Server", 4, new class_243(0.0, 0.0, 0.0), new class_241(0.0F, 0.0F));
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** Runs the task on the server thread, which is the only thread here. */
    public void execute(Runnable task) {
        task.run();
    }
}
