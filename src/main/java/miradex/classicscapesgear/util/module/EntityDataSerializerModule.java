/*
 * Defines a serializer for NPCData and registers it through class_2943.method_12720 when register
 * is called. Its codec decodes by constructing NPCData from the buffer and encodes through
 * NPCData.write.
 */
package miradex.classicscapesgear.util.module;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.util.npcdata.NPCData;

import net.minecraft.class_2941;
import net.minecraft.class_2943;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public class EntityDataSerializerModule {
    public static final class_2941<NPCData> NPC_DATA_SERIALIZER = new class_2941<>() {
        private final class_9139<class_9129, NPCData> codec = new class_9139<>() {
            public NPCData decode(class_9129 pBuffer) {
                return new NPCData(pBuffer);
            }

            public void encode(class_9129 pBuffer, NPCData pValue) {
                pValue.write(pBuffer);
            }
        };

        public class_9139<? super class_9129, NPCData> codec() {
            return codec;
        }

        @NotNull
        public NPCData method_12714(@NotNull NPCData npcData) {
            return npcData;
        }
    };

    public static void register() {
        class_2943.method_12720(NPC_DATA_SERIALIZER);
        Classicscapesgear.LOGGER.info("Registering NPC data serializers...");
    }
}
