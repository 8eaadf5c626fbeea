// Stand-in for Minecraft's PlayerEntity: its open screen handler and the trade offers sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public class_1703 field_7512 = new class_1703(0);
    public final List<SentOffers> sentOffers = new ArrayList<>();
    private int screenHandlerSyncId;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public int openHandledScreen(class_2561 title) {
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        field_7512 = new class_1703(screenHandlerSyncId);
        return screenHandlerSyncId;
    }

    /**
     * Records the offers in sentOffers instead of sending them to a client.
     */
    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        sentOffers.add(new SentOffers(syncId, offers, levelProgress, experience, leveled, refreshable));
    }

    public record SentOffers(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
    }
}
