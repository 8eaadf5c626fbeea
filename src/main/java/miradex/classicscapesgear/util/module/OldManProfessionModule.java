package miradex.classicscapesgear.util.module;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.util.npcdata.NPCProfession;

import java.util.Map;

import net.minecraft.class_2960;

/**
 * The old man's professions. DEFAULT is the only one, and an unknown id falls back to it.
 */
public class OldManProfessionModule {
    public static final NPCProfession DEFAULT = new NPCProfession(Classicscapesgear.identifierOf("default"),
            Classicscapesgear.identifierOf("geo/oldman.geo.json"));
    private static final Map<class_2960, NPCProfession> PROFESSIONS = Map.of(DEFAULT.id(), DEFAULT);

    public static NPCProfession getProfession(class_2960 id) {
        return PROFESSIONS.getOrDefault(id, DEFAULT);
    }
}
