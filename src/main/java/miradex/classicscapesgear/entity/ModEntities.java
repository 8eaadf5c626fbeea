/*
 * Registers the old man entity type as classicscapesgear:oldman in class_7923.field_41177 when the
 * class loads. registerModEntities only logs, and calling it at startup forces that load before
 * anything else reads OLDMAN.
 */
package miradex.classicscapesgear.entity;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.entity.custom.OldManEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<OldManEntity> OLDMAN = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655(Classicscapesgear.MOD_ID, "oldman"),
            class_1299.class_1300.method_5903(OldManEntity::new, class_1311.field_6294).method_17687(1.0f, 2.2f).build());

    public static void registerModEntities() {
        Classicscapesgear.LOGGER.info("Registering Mod Entities for " + Classicscapesgear.MOD_ID);
    }
}
