// Stand-in for Minecraft's SoundEvents: the sounds the mod uses.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15045 = of("block.beacon.ambient");
    public static final class_3414 field_38369 = of("entity.allay.hurt");
    public static final class_3414 field_14911 = of("entity.bat.death");
    public static final class_3414 field_14695 = of("block.anvil.step");
    public static final class_6880<class_3414> field_15191 = new class_6880.class_6883<>(class_2960.method_60654("item.armor.equip_chain"), of("item.armor.equip_chain"));
    public static final class_6880<class_3414> field_14581 = new class_6880.class_6883<>(class_2960.method_60654("item.armor.equip_leather"), of("item.armor.equip_leather"));

    /**
     * Builds unregistered events; the game registers each in the sound registry.
     */
    private static class_3414 of(String id) {
        return new class_3414(class_2960.method_60654(id));
    }
}
