// Stand-in for Minecraft's TrackedDataHandler.
package net.minecraft;

public interface class_2941<T> {
    class_9139<? super class_9129, T> codec();

    T method_12714(T value);

    default class_2940<T> method_12717(int id) {
        return new class_2940<>(id, this);
    }
}
