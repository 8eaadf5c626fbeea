/*
 * Holds an NPC's profession and converts it to and from the profession's id, both through a codec
 * and through a buffer, looking the profession up in OldManProfessionModule on every decode.
 */
package miradex.classicscapesgear.util.npcdata;

import miradex.classicscapesgear.util.module.OldManProfessionModule;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2960;
import net.minecraft.class_9129;

public class NPCData {
    /**
     * Only the id is saved, and loading goes through the id constructor, so the profession is
     * resolved again from the module.
     */
    public static final Codec<NPCData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_2960.field_25139.fieldOf("profession").forGetter(npcData -> npcData.profession.id())
    ).apply(instance, NPCData::new));

    private NPCProfession profession;

    public NPCData(class_2960 professionId) {
        this.profession = OldManProfessionModule.getProfession(professionId);
    }

    public NPCData(NPCProfession profession) {
        this.profession = profession;
    }

    public NPCData(class_9129 buf) {
        this.profession = OldManProfessionModule.getProfession(buf.method_10810());
    }

    /**
     * Writes just the id, the single value the buffer constructor reads back.
     */
    public void write(class_9129 buf) {
        buf.method_10812(this.getProfession().id());
    }

    public NPCProfession getProfession() {
        return profession;
    }

    public void setProfession(NPCProfession profession) {
        this.profession = profession;
    }
}
