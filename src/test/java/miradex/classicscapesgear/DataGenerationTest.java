/*
 * Runs the game in datagen mode into a fresh temp directory, then checks the exact set of files it
 * writes and their JSON. Comparing the JSON in parsed form makes the checks ignore whitespace and
 * key order.
 */
package miradex.classicscapesgear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** The datagen run writes the item models of the 24 armor pieces and the spawn egg, and nothing else. */
class DataGenerationTest {
    @Test
    void datagenRunWritesItemModels() throws Exception {
        // A new directory each run, so the file count below sees only this run's output.
        Path output = Files.createTempDirectory("datagen");
        // Both properties are set before TestGame.start, because the launch is where they are
        // read.
        System.setProperty("fabric-api.datagen", "true");
        System.setProperty("fabric-api.datagen.output-dir", output.toString());
        TestGame.start(false);

        Path models = output.resolve("assets/classicscapesgear/models/item");
        try (Stream<Path> written = Files.walk(output)) {
            // 25 files: 6 sets times 4 pieces gives 24 armor models, plus 1 spawn egg model.
            assertEquals(25, written.filter(Files::isRegularFile).count());
        }
        for (String set : List.of("paladin", "fire_mage", "archer", "assassin", "ice_mage", "warrior")) {
            for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
                // For example, fire_mage with boots gives fire_mage_boots, expected at
                // models/item/fire_mage_boots.json with texture
                // classicscapesgear:item/fire_mage_boots.
                String name = set + "_" + piece;
                assertEquals(JsonParser.parseString("{\"parent\": \"minecraft:item/generated\", \"textures\": {\"layer0\": \"classicscapesgear:item/" + name + "\"}}"),
                        JsonParser.parseString(Files.readString(models.resolve(name + ".json"))));
            }
        }
        // The spawn egg model has only a parent and no textures entry.
        assertEquals(JsonParser.parseString("{\"parent\": \"minecraft:item/template_spawn_egg\"}"),
                JsonParser.parseString(Files.readString(models.resolve("oldman_spawn_egg.json"))));
    }
}
