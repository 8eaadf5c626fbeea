// Stand-in for AutoConfig: registers a config class, loads it (defaults when absent) and saves it back.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        ConfigSerializer<T> serializer = serializerFactory.create(configClass.getAnnotation(Config.class), configClass);
        T config;
        try {
            config = serializer.deserialize();
        } catch (ConfigSerializer.SerializationException e) {
            System.err.println("Failed to load config " + configClass.getName() + ", using defaults: " + e.getMessage());
            config = serializer.createDefault();
        }
        try {
            serializer.serialize(config);
        } catch (ConfigSerializer.SerializationException e) {
            System.err.println("Failed to save config " + configClass.getName() + ": " + e.getMessage());
        }
        T loaded = config;
        ConfigHolder<T> holder = () -> loaded;
        // Registering the same class again silently replaces the holder here. AutoConfig throws
        // for a class that is already registered.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) {
            throw new RuntimeException("Config '" + configClass + "' has not been registered");
        }
        return holder;
    }
}
