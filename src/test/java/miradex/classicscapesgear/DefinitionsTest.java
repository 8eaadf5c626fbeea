/*
 * Builds a throwaway data pack with five definitions files, covering a mod weapon, two vanilla
 * items, a bad slot and a file that is not JSON. It starts the game once with that pack and
 * captures the output. The two tests then read item modifiers and the shared log to check
 * replacement, fallback and skipping.
 */
package miradex.classicscapesgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import miradex.classicscapesgear.items.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

/** Definitions files of a data pack override item attributes through ItemMixin and ArmorItemMixin. */
class DefinitionsTest {
    /**
     * Static and filled once in startWithDataPack, so both tests search the same captured output.
     */
    private static String log;

    @BeforeAll
    static void startWithDataPack() throws Exception {
        Path pack = Files.createTempDirectory("datapack");
        // Lists two attributes, but only() below expects exactly one modifier on the axe, so the
        // armor entry with value 0 must not end up on it.
        write(pack, "classicscapesgear", "warrior_axe", "{\"slot\": \"mainhand\", \"attributes\": {\"minecraft:generic.attack_damage\": 9.0, \"minecraft:generic.armor\": 0}}");
        // A vanilla item given the "armor" slot; it is read back through class_1802.field_8695.
        write(pack, "minecraft", "gold_ingot", "{\"slot\": \"armor\", \"attributes\": {\"minecraft:generic.armor_toughness\": 1.5}}");
        write(pack, "minecraft", "golden_helmet", "{\"slot\": \"head\", \"attributes\": {\"minecraft:generic.armor\": 7.0}}");
        // "elbow" is not a slot name, so the sword's modifier is expected in the same slot group
        // that "mainhand" gives the axe.
        write(pack, "classicscapesgear", "paladin_sword", "{\"slot\": \"elbow\", \"attributes\": {\"minecraft:generic.attack_damage\": 3.0}}");
        // Not JSON, so loading this file fails and is logged, and the ice staff keeps an empty
        // modifier list.
        write(pack, "classicscapesgear", "ice_staff", "this is not json");
        // Set before the start so the launch picks up the pack directory.
        System.setProperty("fabric.datapackDir", pack.toString());
        log = TestGame.startCapturingOutput();
    }

    private static void write(Path pack, String namespace, String item, String json) throws Exception {
        // The layout is data/<namespace>/definitions/<item>.json, for example
        // data/minecraft/definitions/golden_helmet.json. The log calls it
        // classicscapesgear:definitions/paladin_sword.json.
        Path file = pack.resolve("data/" + namespace + "/definitions/" + item + ".json");
        // The pack directory starts empty, so each namespace folder has to be created. Creating
        // one that already exists, like classicscapesgear the second time, does not fail.
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    private static class_9285.class_9287 only(class_1792 item) {
        List<class_9285.class_9287> modifiers = item.method_7844().modifiers();
        // Fails with the whole list printed when there is not exactly one modifier, and otherwise
        // returns that one.
        assertEquals(1, modifiers.size(), modifiers.toString());
        return modifiers.get(0);
    }

    private static String attribute(class_9285.class_9287 entry) {
        // Turns the entry's attribute back into the id that registry class_7923.field_41190 holds
        // for it, for example minecraft:generic.attack_damage.
        return class_7923.field_41190.method_10221(entry.attribute().comp_349()).toString();
    }

    @Test
    void definitionsReplaceModifiersOfPlainItemsAndArmor() {
        class_9285.class_9287 axe = only(ModItems.WARRIOR_AXE);
        assertEquals("minecraft:generic.attack_damage", attribute(axe));
        assertEquals(9.0, axe.modifier().value());
        // The id is the mod namespace, then the attribute path, "_modifier_" and the item name:
        // generic.attack_damage plus _modifier_ plus warrior_axe.
        assertEquals(class_2960.method_60654("classicscapesgear:generic.attack_damage_modifier_warrior_axe"), axe.modifier().id());
        assertEquals(class_9274.field_49217, axe.slot());

        class_9285.class_9287 ingot = only(class_1802.field_8695);
        assertEquals("minecraft:generic.armor_toughness", attribute(ingot));
        assertEquals(1.5, ingot.modifier().value());
        assertEquals(class_9274.field_49224, ingot.slot());

        class_9285.class_9287 helmet = only(class_1802.GOLDEN_HELMET);
        assertEquals(7.0, helmet.modifier().value());
        assertEquals(class_9274.field_49223, helmet.slot());

        // class_1802.field_8745 has no file in this pack and ends up with no modifiers at all.
        assertTrue(class_1802.field_8745.method_7844().modifiers().isEmpty());
        // The paladin helmet has no definitions file and keeps its two configured modifiers, armor
        // and toughness.
        assertEquals(2, ModItems.PALADIN_HELMET.method_7844().modifiers().size());
    }

    @Test
    void badSlotFallsBackToMainhandAndBrokenFileIsSkipped() {
        class_9285.class_9287 sword = only(ModItems.PALADIN_SWORD);
        assertEquals(3.0, sword.modifier().value());
        assertEquals(class_9274.field_49217, sword.slot());
        // The log message names both the rejected value and the resource id of the file.
        assertTrue(log.contains("Invalid slot value 'elbow' in definitions file classicscapesgear:definitions/paladin_sword.json"));

        // The broken file is skipped rather than stopping the load: the staff has no modifiers,
        // and the failure shows up in the log.
        assertTrue(ModItems.ICE_STAFF.method_7844().modifiers().isEmpty());
        assertTrue(log.contains("Failed to load definitions data from classicscapesgear:definitions/ice_staff.json"));
    }
}
