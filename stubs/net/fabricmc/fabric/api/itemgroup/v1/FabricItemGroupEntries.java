// Stand-in for Fabric API's FabricItemGroupEntries: the entries of a creative tab being built.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1792;
import net.minecraft.class_1935;

public class FabricItemGroupEntries {
    private final List<class_1792> items;

    public FabricItemGroupEntries(List<class_1792> items) {
        this.items = items;
    }

    public List<class_1792> getItems() {
        return items;
    }

    /** The new entries go after the last entry of the anchor's item, or at the end when there is none. */
    public void addAfter(class_1935 afterLast, class_1935... newEntries) {
        int anchor = items.lastIndexOf(afterLast.method_8389());
        items.addAll(anchor < 0 ? items.size() : anchor + 1, Stream.of(newEntries).map(class_1935::method_8389).toList());
    }
}
