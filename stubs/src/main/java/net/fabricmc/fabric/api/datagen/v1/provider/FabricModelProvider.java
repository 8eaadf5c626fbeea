// Stand-in for Fabric API's FabricModelProvider: writes the models its generators make as JSON files.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    /**
     * Unlike Fabric API's run, which takes a data writer and returns a future, this writes each
     * item model file at once.
     */
    public void run() {
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915((id, json) -> {
            Path file = output.getPath().resolve("assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }));
    }
}
