// Stand-in for Minecraft's DataTracker: tracked values, their dirty flags and the server-to-client update.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final class_9221 trackedEntity;
    private final Map<Integer, Entry<?>> entries;

    private class_2945(class_9221 trackedEntity, Map<Integer, Entry<?>> entries) {
        this.trackedEntity = trackedEntity;
        this.entries = entries;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_9221> entityClass, class_2941<T> handler) {
        int id = 0;
        for (Class<?> type = entityClass; type != null; type = type.getSuperclass()) {
            if (NEXT_IDS.containsKey(type)) {
                id = NEXT_IDS.get(type);
                break;
            }
        }
        // Ids have no upper bound here; the game throws once one passes 254.
        NEXT_IDS.put(entityClass, id + 1);
        return handler.method_12717(id);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) entries.get(data.id()).value;
    }

    @SuppressWarnings("unchecked")
    public <T> void method_12778(class_2940<T> data, T value) {
        Entry<T> entry = (Entry<T>) entries.get(data.id());
        // The game also calls the entity's onTrackedDataSet on each change; this stub does not.
        if (!Objects.equals(entry.value, value)) {
            entry.value = value;
            entry.dirty = true;
        }
    }

    public List<class_7834<?>> getDirtyEntries() {
        // Empty when nothing changed; the game returns null instead.
        List<class_7834<?>> dirty = new ArrayList<>();
        for (Entry<?> entry : entries.values()) {
            if (entry.dirty) {
                entry.dirty = false;
                dirty.add(entry.serialize());
            }
        }
        return dirty;
    }

    @SuppressWarnings("unchecked")
    public void writeUpdatedEntries(List<class_7834<?>> updates) {
        // Skips the handler check and per-entry onTrackedDataSet calls the game makes.
        for (class_7834<?> update : updates) {
            ((Entry<Object>) entries.get(update.id())).value = update.value();
        }
        trackedEntity.method_48850(updates);
    }

    public static void writeEntries(List<class_7834<?>> updates, class_9129 buf) {
        for (class_7834<?> update : updates) {
            update.write(buf);
        }
        // Ids are ints and the end mark is -1 here; the game writes bytes ending at 255.
        buf.writeInt(-1);
    }

    public static List<class_7834<?>> readEntries(class_9129 buf) {
        List<class_7834<?>> updates = new ArrayList<>();
        for (int id = buf.readInt(); id >= 0; id = buf.readInt()) {
            updates.add(class_7834.read(buf, id, class_2943.get(buf.readInt())));
        }
        return updates;
    }

    private static final class Entry<T> {
        private final class_2940<T> data;
        private T value;
        private boolean dirty;

        private Entry(class_2940<T> data, T value) {
            this.data = data;
            this.value = value;
        }

        private class_7834<T> serialize() {
            return new class_7834<>(data.id(), data.dataType(), data.dataType().method_12714(value));
        }
    }

    public record class_7834<T>(int id, class_2941<T> handler, T value) {
        private void write(class_9129 buf) {
            buf.writeInt(id);
            buf.writeInt(class_2943.getId(handler));
            handler.codec().encode(buf, value);
        }

        private static <T> class_7834<T> read(class_9129 buf, int id, class_2941<T> handler) {
            return new class_7834<>(id, handler, handler.codec().decode(buf));
        }
    }

    public static class class_9222 {
        private final class_9221 entity;
        private final Map<Integer, Entry<?>> entries = new HashMap<>();

        public class_9222(class_9221 entity) {
            this.entity = entity;
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            entries.put(data.id(), new Entry<>(data, value));
            return this;
        }

        public class_2945 build() {
            return new class_2945(entity, entries);
        }
    }
}
