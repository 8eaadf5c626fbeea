// Stand-in for Minecraft's Model: a parent model and the texture keys it needs.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Optional;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final List<class_4945> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextureKeys) {
        this.parent = parent;
        // Ignores the variant argument, which the game's Model keeps as a model id suffix.
        this.requiredTextures = List.of(requiredTextureKeys);
    }

    public JsonObject toJson(class_2960 texture) {
        JsonObject json = new JsonObject();
        parent.ifPresent(id -> json.addProperty("parent", id.toString()));
        if (!requiredTextures.isEmpty()) {
            JsonObject textures = new JsonObject();
            requiredTextures.forEach(key -> textures.addProperty(key.name(), texture.toString()));
            json.add("textures", textures);
        }
        return json;
    }
}
