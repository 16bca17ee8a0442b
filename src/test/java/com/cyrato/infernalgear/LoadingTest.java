/*
 * Checks the mod's item registry entries, its two tabs and its resource files: every item in the
 * mod's namespace needs a name, item model, texture and recipe, and the armor's equipment asset
 * needs its two layer textures. Resources are read from the test class path with Gson.
 */
package com.cyrato.infernalgear;

import static com.cyrato.infernalgear.item.InfernalItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cyrato.infernalgear.item.InfernalArmorMaterials;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.*;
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
        // Order counts: armor from head to feet, then sword, axe and spear; the pickaxe goes alone
        // to the other tab.
        assertEquals(List.of(INFERNAL_HELMET, INFERNAL_CHESTPLATE, INFERNAL_LEGGINGS, INFERNAL_BOOTS, INFERNAL_SWORD, INFERNAL_AXE,
                INFERNAL_SPEAR), class_1761.buildEntries(class_7706.field_40202));
        assertEquals(List.of(INFERNAL_PICKAXE), class_1761.buildEntries(class_7706.field_41060));
    }

    @Test
    void everyItemHasItsNameModelTextureAndRecipe() throws IOException {
        JsonObject names = json("/assets/infernalgear/lang/en_us.json");
        // Walks every registered item key but checks only those in the mod's namespace, so other
        // items need no assets here.
        for (class_5321<class_1792> key : class_7923.field_41178.keys()) {
            String id = key.value().toString();
            if (key.value().namespace().equals(InfernalGear.MOD_ID)) {
                assertTrue(names.has("item." + id.replace(':', '.')));
                // Follows the item definition to its model and then to the model's layer0 texture;
                // asset turns ns:name with folder items into /assets/ns/items/name.json.
                String model = json(asset(id, "items")).getAsJsonObject("model").get("model").getAsString();
                assertTexture(json(asset(model, "models")).getAsJsonObject("textures").get("layer0").getAsString(), "textures");
                // The recipe for ns:name is read from /data/ns/recipe/name.json and must produce
                // ns:name itself.
                assertEquals(id, json("/data/" + id.replace(":", "/recipe/") + ".json").getAsJsonObject("result").get("id").getAsString());
            }
        }
        JsonObject layers = json(asset(InfernalArmorMaterials.INFERNAL_ASSET.value().toString(), "equipment")).getAsJsonObject("layers");
        for (String layer : List.of("humanoid", "humanoid_leggings")) {
            assertTexture(layers.getAsJsonArray(layer).get(0).getAsJsonObject().get("texture").getAsString(), "textures/entity/equipment/" + layer);
        }
    }

    private static String asset(String id, String folder) {
        return "/assets/" + id.replace(":", "/" + folder + "/") + ".json";
    }

    /**
     * Swaps .json for .png, so ns:item/x in folder textures must exist as
     * /assets/ns/textures/item/x.png.
     */
    private static void assertTexture(String id, String folder) {
        assertNotNull(LoadingTest.class.getResource(asset(id, folder).replace(".json", ".png")));
    }

    private static JsonObject json(String path) throws IOException {
        // A missing resource gives a null stream, on which the InputStreamReader constructor
        // throws, failing the test.
        try (Reader reader = new InputStreamReader(LoadingTest.class.getResourceAsStream(path))) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }
}
