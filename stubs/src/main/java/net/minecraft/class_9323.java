// Stand-in for Minecraft's ComponentMap.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_9323 {
    @Nullable
    <T> T method_57829(class_9331<? extends T> type);
}
