// Stand-in for AutoConfig's PartitioningSerializer: each @Config field of the global config in its own file.
package me.shedaniel.autoconfig.serializer;

import java.lang.reflect.Field;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public final class PartitioningSerializer<T extends PartitioningSerializer.GlobalData, M extends ConfigData> implements ConfigSerializer<T> {
    private final Class<T> configClass;
    private final ConfigSerializer.Factory<M> inner;

    private PartitioningSerializer(Class<T> configClass, ConfigSerializer.Factory<M> inner) {
        this.configClass = configClass;
        this.inner = inner;
    }

    public static <T extends GlobalData, M extends ConfigData> ConfigSerializer.Factory<T> wrap(ConfigSerializer.Factory<M> inner) {
        return (definition, configClass) -> new PartitioningSerializer<>(configClass, inner);
    }

    @SuppressWarnings("unchecked")
    private ConfigSerializer<M> serializerOf(Field field) {
        return inner.create(field.getType().getAnnotation(Config.class), (Class<M>) field.getType());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void serialize(T config) throws SerializationException {
        try {
            for (Field field : configClass.getFields()) {
                if (field.getType().isAnnotationPresent(Config.class)) {
                    serializerOf(field).serialize((M) field.get(config));
                }
            }
        } catch (IllegalAccessException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T deserialize() throws SerializationException {
        T config = createDefault();
        try {
            for (Field field : configClass.getFields()) {
                if (field.getType().isAnnotationPresent(Config.class)) {
                    field.set(config, serializerOf(field).deserialize());
                }
            }
        } catch (IllegalAccessException e) {
            throw new SerializationException(e);
        }
        return config;
    }

    @Override
    public T createDefault() {
        return ConfigSerializer.construct(configClass);
    }

    public abstract static class GlobalData implements ConfigData {
    }
}
