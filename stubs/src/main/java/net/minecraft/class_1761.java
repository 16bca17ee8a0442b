// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    /**
     * Only listener-added items, unlike the game, whose tabs also hold their own items.
     */
    public static List<class_1935> buildEntries(class_5321<class_1761> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
        return entries.items;
    }
}
