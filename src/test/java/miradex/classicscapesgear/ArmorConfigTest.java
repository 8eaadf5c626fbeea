/*
 * Writes a hand-edited armors config before the game starts, then checks what the paladin pieces
 * carry. The edited helmet entry holds one unknown attribute, so the test also checks that this
 * entry is dropped and logged, that unedited pieces keep their defaults, and that the start leaves
 * the edited file as it was.
 */
package miradex.classicscapesgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import miradex.classicscapesgear.items.ModItems;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

/** A start over an edited armor config gives the armor pieces the file's attributes. */
class ArmorConfigTest {
    @Test
    void armorModifiersFollowTheEditedFile() throws Exception {
        // The file must exist before TestGame starts, because the start is what reads it. It names
        // only the paladin helmet, and its third key is not a registered attribute.
        Files.writeString(TestGame.configDir().resolve("classicscapesgear-armors.json5"), """
                {
                	// Paladin Helmet Attributes
                	"paladinHelmetAttributes": {
                		"minecraft:generic.armor": 5.5,
                		"minecraft:generic.armor_toughness": 0.5,
                		"minecraft:generic.nope": 1.0
                	}
                }
                """);
        // The game starts only now, after the config is written. The returned string is searched
        // below for the missing-attribute message.
        String output = TestGame.startCapturingOutput();

        List<class_9285.class_9287> helmet = ModItems.PALADIN_HELMET.method_7844().modifiers();
        // Three keys go in and two modifiers come out: generic.nope is left off the helmet.
        assertEquals(2, helmet.size());
        for (class_9285.class_9287 entry : helmet) {
            String attribute = class_7923.field_41190.method_10221(entry.attribute().comp_349()).toString();
            // Picks the expected value by attribute name, 5.5 for generic.armor and 0.5 for
            // everything else, and passes the name as the failure message.
            assertEquals(attribute.equals("minecraft:generic.armor") ? 5.5 : 0.5, entry.modifier().value(), attribute);
            // Both modifiers sit in the same slot group, the constant that DefinitionsTest also
            // expects for a definitions file with slot "armor".
            assertEquals(class_9274.field_49224, entry.slot());
        }
        // The log line quotes the item id and the rejected key.
        assertTrue(output.contains("Attribute not found for classicscapesgear:paladin_helmet: 'minecraft:generic.nope' is null"));
        // Pieces the file leaves out keep their defaults.
        assertEquals(4.0, ModItems.PALADIN_CHESTPLATE.method_7844().modifiers().stream()
                .filter(entry -> entry.modifier().id().method_12832().startsWith("generic.armor_modifier")).findFirst().orElseThrow().modifier().value());
        // After the start the file still holds the edited value, so defaults were not written over
        // the user's file.
        assertTrue(Files.readString(TestGame.configDir().resolve("classicscapesgear-armors.json5")).contains("\"minecraft:generic.armor\": 5.5"));
    }
}
