// Stand-in for Minecraft's TrackedDataHandlerRegistry: network ids of tracked-data handlers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2943 {
    private static final List<class_2941<?>> HANDLERS = new ArrayList<>();

    public static void method_12720(class_2941<?> handler) {
        HANDLERS.add(handler);
    }

    public static class_2941<?> get(int id) {
        // Unknown ids throw here; the game returns null.
        return HANDLERS.get(id);
    }

    public static int size() {
        return HANDLERS.size();
    }

    public static int getId(class_2941<?> handler) {
        return HANDLERS.indexOf(handler);
    }
}
