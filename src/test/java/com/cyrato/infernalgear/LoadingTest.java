package com.cyrato.infernalgear;

import static com.cyrato.infernalgear.item.InfernalItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loaderRegistersTheItemsAndTheirTabs() {
        Map.of("infernal_helmet", INFERNAL_HELMET, "infernal_chestplate", INFERNAL_CHESTPLATE, "infernal_leggings", INFERNAL_LEGGINGS,
                "infernal_boots", INFERNAL_BOOTS, "infernal_sword", INFERNAL_SWORD, "infernal_pickaxe", INFERNAL_PICKAXE,
                "infernal_axe", INFERNAL_AXE, "infernal_spear", INFERNAL_SPEAR).forEach((name, item) -> assertSame(item,
                class_7923.field_41178.method_46747(class_5321.method_29179(class_7924.field_41197, InfernalGear.id(name))).value()));
        assertEquals(List.of(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_BOOTS, INFERNAL_SWORD, INFERNAL_AXE,
                INFERNAL_SPEAR), class_1761.buildEntries(class_7706.field_40202));
        assertEquals(List.of(INFERNAL_PICKAXE), class_1761.buildEntries(class_7706.field_41060));
    }
}
