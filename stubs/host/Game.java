// The start's example. It does the host's part, as Fabric Loader and the game would, and no more:
// it loads the mod from fabric.mod.json, starts one single-player game with its own server and
// client, then reads one player action a line from standard input and prints what the game would
// show. It reaches the mod only through entrypoints, events, registries, receivers and codecs.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_465;
import net.minecraft.class_638;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Game {
    private static final String USAGE = "usage: give ITEM_ID [COUNT] | setblock X Y Z BLOCK_ID | use X Y Z [offhand] | attack X Y Z"
            + " | hover SLOT | claim INDEX | open X Y Z | render | inventory | tabs";

    /** The items of other mods that the loot tables name, which the modded server has. */
    private static final String[] OTHER_MODS_ITEMS = {"example:legendary_egg", "mdks:random_shiny_pokemon_egg",
            "mdks:random_pokemon_egg", "mdks:plot_item", "mdks:generator_block", "cobblemon:master_ball"};

    private static boolean loaded;

    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 serverWorld = new class_3218(server);
    public final class_3222 player;
    public final class_310 client;

    public Game(String playerName) {
        load();
        player = new class_3222(serverWorld, playerName);
        server.method_3760().players.add(player);
        class_638 clientWorld = new class_638();
        client = new class_310(server, clientWorld, new class_1657(clientWorld, playerName));
    }

    public static void main(String[] args) throws IOException {
        Game game = new Game(args.length > 0 ? args[0] : "Steve");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.run(line);
        }
    }

    /**
     * Once per run, as the game starts: the vanilla registries, the other mods' items, then each
     * `main` entrypoint of fabric.mod.json and each `client` entrypoint.
     */
    private static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        class_1802.field_8407.method_8389();
        for (String id : OTHER_MODS_ITEMS) {
            // The other mods' items are registered here as plain class_1792 objects with default
            // settings, so they have none of the behaviour those mods give them.
            class_2378.method_10230(class_7923.field_41178, class_2960.parse(id), new class_1792(new class_1792.class_1793()));
        }
        try (InputStream in = Game.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
            // Each entrypoint must be a plain class name whose class has a no-argument
            // constructor. Fabric Loader also accepts entries written as objects with a value and
            // an adapter, and references to a method or field, which this stub cannot read.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(name.getAsString())).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    /** Runs one action; an unknown or malformed one prints the usage line. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        System.out.println("> " + line.trim());
        try {
            switch (words[0]) {
                case "give" -> give(words);
                case "setblock" -> setBlock(pos(words), words[4]);
                case "use" -> useBlock(pos(words), words.length > 4 && words[4].equals("offhand") ? class_1268.OFF_HAND : class_1268.field_5808);
                case "attack" -> attackBlock(pos(words));
                case "hover" -> hover(Integer.parseInt(words[1]));
                case "claim" -> send("chests:claim_loot", new class_2540().method_53002(Integer.parseInt(words[1])));
                case "open" -> send("chests:open_chest", new class_2540().method_10807(pos(words)));
                case "render" -> client.renderBlockEntities();
                case "inventory" -> inventory();
                case "tabs" -> tabs();
                default -> throw new IllegalArgumentException("unknown action");
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println(USAGE);
        }
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private void give(String[] words) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.parse(words[1]));
        if (item == class_1802.AIR) {
            throw new IllegalArgumentException("unknown item");
        }
        player.setStackInHand(class_1268.field_5808, new class_1799(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
    }

    /** As /setblock does on the server; the block update reaches the client's world too. */
    private void setBlock(class_2338 pos, String blockId) {
        class_2248 block = class_7923.field_41175.method_10223(class_2960.parse(blockId));
        if (block == null) {
            throw new IllegalArgumentException("unknown block");
        }
        serverWorld.setBlockState(pos, block.getDefaultState());
        client.field_1687.setBlockState(pos, block.getDefaultState());
    }

    /** The client's listeners first; when they answer PASS, the server's, as the game does. */
    private void useBlock(class_2338 pos, class_1268 hand) {
        class_3965 hit = new class_3965(pos);
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(client.player, client.field_1687, hand, hit);
        if (result == class_1269.field_5811) {
            result = UseBlockCallback.EVENT.invoker().interact(player, serverWorld, hand, hit);
        }
        System.out.println("use: " + result);
    }

    private void attackBlock(class_2338 pos) {
        class_1269 result = AttackBlockCallback.EVENT.invoker().interact(client.player, client.field_1687, class_1268.field_5808, pos, class_2350.UP);
        if (result == class_1269.field_5811) {
            result = AttackBlockCallback.EVENT.invoker().interact(player, serverWorld, class_1268.field_5808, pos, class_2350.UP);
        }
        System.out.println("attack: " + result);
    }

    /** Draws the open screen again with the mouse over the middle of that slot. */
    private void hover(int slotIndex) {
        if (!(client.currentScreen instanceof class_465<?> screen)) {
            throw new IllegalArgumentException("no screen is open");
        }
        class_1735 slot = screen.getScreenHandler().slots.get(slotIndex);
        client.draw(screen.getX() + slot.field_7873 + 8, screen.getY() + slot.field_7872 + 8);
    }

    /** The client writes the payload's fields and sends it, read through the codec registered for it. */
    private void send(String payloadId, class_2540 fields) {
        ClientPlayNetworking.send(PayloadTypeRegistry.playC2S().decode(class_2960.parse(payloadId), fields));
    }

    private void inventory() {
        class_1661 inventory = player.method_31548();
        System.out.println("inventory of " + player.method_5477().getString() + ":");
        for (int i = 0; i < inventory.main.length; i++) {
            if (!inventory.main[i].isEmpty()) {
                System.out.println("  slot " + i + ": " + inventory.main[i]);
            }
        }
        if (!inventory.offHand.isEmpty()) {
            System.out.println("  off hand: " + inventory.offHand);
        }
    }

    private void tabs() {
        for (class_1761 group : new class_1761[] {class_7706.field_40195, class_7706.field_40200}) {
            System.out.println(group + ": " + String.join(", ", group.getEntries().stream()
                    .map(item -> class_7923.field_41178.method_10221(item).toString()).toList()));
        }
    }
}
