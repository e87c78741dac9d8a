/*
 * Both helpers put back what they change in finally blocks, so an action that throws still leaves
 * System.out and the loot table as they were for the next test.
 */
package com.tortefen;

import host.Game;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Runs the example's actions and returns what they printed; swaps a loot table for one run. */
final class Play {
    static String run(Game game, String... actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both the writing and the reading side keep every printed line
        // whole in the buffer.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String action : actions) {
                game.run(action);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static <E> String withTable(List<E> table, List<E> entries, Game game, String... actions) {
        // The table must be mutable, since it is cleared and refilled in place; the copy taken
        // first is what the finally restores.
        List<E> saved = new ArrayList<>(table);
        table.clear();
        table.addAll(entries);
        try {
            return run(game, actions);
        } finally {
            table.clear();
            table.addAll(saved);
        }
    }
}
