// Stand-in for AutoConfig's JanksonConfigSerializer: <config dir>/<name>.json5 through the real Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Class<T> configClass;
    private final Path path;
    private final Jankson jankson = Jankson.builder().build();

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.path = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
    }

    @Override
    public void serialize(T config) throws SerializationException {
        try {
            JsonObject json = (JsonObject) jankson.toJson(config);
            // Only the config class's own public fields get their Comment text here. Jankson
            // writes annotated comments for nested objects' fields too.
            for (Field field : configClass.getFields()) {
                Comment comment = field.getAnnotation(Comment.class);
                if (comment != null) {
                    json.setComment(field.getName(), comment.value());
                }
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, json.toJson(true, true));
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T deserialize() throws SerializationException {
        if (!Files.exists(path)) {
            return createDefault();
        }
        try {
            return jankson.fromJson(jankson.load(path.toFile()), configClass);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T createDefault() {
        return ConfigSerializer.construct(configClass);
    }
}
