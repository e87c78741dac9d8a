// Stand-in for the game's ItemGroup (class_1761): a creative tab with its own vanilla entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final String name;
    private final List<class_1792> vanillaEntries;

    public class_1761(String name, class_1792... vanillaEntries) {
        this.name = name;
        this.vanillaEntries = List.of(vanillaEntries);
    }

    /** Builds the tab as the game does with Fabric API: its own entries, then the modify-entries listeners. */
    public List<class_1792> getEntries() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(vanillaEntries));
        ItemGroupEvents.modifyEntriesEvent(this).invoker().modifyEntries(entries);
        return entries.getItems();
    }

    @Override
    public String toString() {
        return name;
    }
}
