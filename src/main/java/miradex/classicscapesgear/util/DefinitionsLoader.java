/*
 * Loads per-item slot and attribute definitions from JSON resources under "definitions" during a
 * resource reload, and serves them to the attribute mixins through getData. The reload clears the
 * shared map and refills it on the prepare executor, with one entry per parsed file, keyed by the
 * item id derived from the file path. getData reads that map by an item's registry id. Each reload
 * stores new DefinitionsData objects, and this is what invalidates the identity-keyed caches in
 * the mixins.
 */
package miradex.classicscapesgear.util;

import miradex.classicscapesgear.Classicscapesgear;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;
import net.minecraft.class_7923;
import net.minecraft.class_9274;

public class DefinitionsLoader implements IdentifiableResourceReloadListener {
    /**
     * A concurrent map lets getData read from game threads while the prepare task writes.
     */
    private static final Map<class_2960, DefinitionsData> DEFINITIONS = new ConcurrentHashMap<>();
    private static final class_2960 RELOAD_LISTENER_ID = Classicscapesgear.identifierOf("definitions_loader");

    @Override
    public class_2960 getFabricId() {
        return RELOAD_LISTENER_ID;
    }

    /**
     * All parsing runs in the prepare step. The future then waits at the synchronizer barrier and
     * ends with an empty apply step, so no work is done on the apply executor.
     */
    @Override
    public CompletableFuture<Void> method_25931(class_3302.class_4045 synchronizer, class_3300 resourceManager,
                                          class_3695 prepareProfiler, class_3695 applyProfiler,
                                          Executor prepareExecutor, Executor applyExecutor) {
        return CompletableFuture.runAsync(() -> {
            DEFINITIONS.clear(); // Clear previous data

            // Fetch the resources from the "definitions" folder
            Map<class_2960, class_3298> resources = resourceManager.method_14488("definitions", id -> id.method_12832().endsWith(".json"));
            resources.forEach((id, resource) -> {
                try (InputStream stream = resource.method_14482()) {
                    // Parse the JSON data
                    JsonObject json = new Gson().fromJson(new InputStreamReader(stream), JsonObject.class);

                    // Parse "slot"
                    class_9274 slot = class_9274.field_49217;
                    // A missing or unrecognised slot keeps field_49217. The name is upper-cased
                    // before valueOf, so lower-case names match the upper-case enum constants.
                    if (json.has("slot")) {
                        String slotName = json.get("slot").getAsString();
                        try {
                            slot = class_9274.valueOf(slotName.toUpperCase());
                        } catch (IllegalArgumentException e) {
                            Classicscapesgear.LOGGER.warn("Invalid slot value '{}' in definitions file {}. Using default slot MAINHAND.", slotName, id);
                        }
                    }

                    // Parse "attributes"
                    Map<String, Double> attributes = new HashMap<>();
                    if (json.has("attributes")) {
                        JsonObject attributesJson = json.getAsJsonObject("attributes");
                        // getAsDouble throws on a non-numeric value and getAsJsonObject throws on
                        // a non-object. The catch below then drops the whole file, not just that
                        // entry.
                        for (Map.Entry<String, JsonElement> entry : attributesJson.entrySet()) {
                            attributes.put(entry.getKey(), entry.getValue().getAsDouble());
                        }
                    }

                    // Strip the "definitions/" prefix and ".json" suffix to get the item id
                    class_2960 definitionsId = class_2960.method_60655(id.method_12836(), id.method_12832().substring("definitions/".length(), id.method_12832().length() - 5));
                    DEFINITIONS.put(definitionsId, new DefinitionsData(slot, attributes));
                } catch (Exception e) {
                    Classicscapesgear.LOGGER.error("Failed to load definitions data from {}: {}", id, e.getMessage(), e);
                }
            });
        }, prepareExecutor).thenCompose(synchronizer::method_18352)
                .thenRunAsync(() -> {}, applyExecutor);
    }

    public static DefinitionsData getData(class_1792 item) {
        class_2960 itemId = class_7923.field_41178.method_10221(item);
        // A miss returns a fresh default with an empty attribute map, which the mixins treat as no
        // override and never cache.
        return DEFINITIONS.getOrDefault(itemId, new DefinitionsData(class_9274.field_49217, new HashMap<>()));
    }

    public record DefinitionsData(class_9274 slot, Map<String, Double> attributes) {}
}
