// Stand-in for Minecraft's Merchant: the trading partner of a player.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1915 {
    @Nullable
    class_1657 method_8257();

    void method_8259(@Nullable class_1657 customer);

    class_1916 method_8264();

    void method_8262(class_1914 offer);

    int method_19269();

    boolean method_19270();

    default boolean method_20708() {
        return false;
    }

    default void method_17449(class_1657 player, class_2561 name, int levelProgress) {
        // Skips Minecraft's check that the screen opened before sending offers.
        int syncId = player.openHandledScreen(name);
        class_1916 offers = method_8264();
        if (!offers.isEmpty()) {
            player.method_17354(syncId, offers, levelProgress, method_19269(), method_19270(), method_20708());
        }
    }
}
