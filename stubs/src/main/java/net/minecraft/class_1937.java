// Stand-in for Minecraft's World: its side, time, entities and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {
    private final boolean client;
    private final List<class_1297> entities = new ArrayList<>();
    private final List<class_3414> playedSounds = new ArrayList<>();
    private long time;
    private long timeOfDay;

    protected class_1937(boolean client) {
        this.client = client;
    }

    public long method_8510() {
        return time;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public boolean method_8608() {
        return client;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    /**
     * Only records the sound, with no position, volume or listener, unlike World.playSound.
     */
    public void playSound(class_3414 sound) {
        playedSounds.add(sound);
    }

    public List<class_3414> getPlayedSounds() {
        return playedSounds;
    }

    public void tick() {
        ++time;
        ++timeOfDay;
        for (class_1297 entity : List.copyOf(entities)) {
            entity.method_5773();
        }
    }
}
