// Stand-in for the game's World (class_1937): block states and block entities by position. It
// prints what a player would see or hear: blocks set, sounds, block updates sent to the listeners.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    private final boolean isClient;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    protected class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.getDefaultState());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public Collection<class_2586> getBlockEntities() {
        return blockEntities.values();
    }

    /** The state replaces the old one; a block that provides a block entity creates its own. */
    public void setBlockState(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        String made = "";
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
            made = " with block entity " + class_7923.field_41181.method_10221(blockEntity.getType());
        }
        System.out.println(this + ": " + pos + " is now " + class_7923.field_41175.method_10221(state.method_26204()) + made);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println(this + ": sound " + sound + " (" + category + ") at " + pos + ", volume " + volume + ", pitch " + pitch);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        System.out.println(this + ": block update at " + pos + " with flags " + flags);
    }

    public void markDirty(class_2338 pos) {
        System.out.println(this + ": block entity at " + pos + " marked dirty");
    }

    public MinecraftServer method_8503() {
        return null;
    }
}
