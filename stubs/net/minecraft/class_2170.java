// Stand-in for the game's CommandManager (class_2170). The commands that the mod runs belong to
// other mods, which are not here: it prints each command that it is asked to run, with its source.
package net.minecraft;

public class class_2170 {
    public void method_44252(class_2168 source, String command) {
        System.out.println("command from " + source + ": " + command);
    }
}
