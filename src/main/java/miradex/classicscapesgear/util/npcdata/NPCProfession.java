package miradex.classicscapesgear.util.npcdata;

import net.minecraft.class_2960;

/**
 * A profession of the old man: its id, which NPCData stores and syncs, and the geometry file
 * OldManModel renders it with.
 */
public record NPCProfession(class_2960 id, class_2960 modelLocation) {
}
