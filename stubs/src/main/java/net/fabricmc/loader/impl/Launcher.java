// Stand-in for Fabric Loader: runs the mods' entrypoints, the datagen run and the server data reload.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1299;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2943;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3302;
import net.minecraft.class_3695;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9285;

public final class Launcher {
    /** Starts the game's side: "client" as first argument adds the client entrypoints. */
    public static void main(String[] args) throws Exception {
        boolean client = args.length > 0 && args[0].equals("client");
        Class.forName(class_7923.class.getName()); // bootstraps the registries
        List<JsonObject> mods = Agent.mods();
        for (ModInitializer initializer : entrypoints(mods, "main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        // Only the client side runs a side-specific list here; Fabric Loader also runs each mod's
        // server entrypoints on a dedicated server.
        if (client) {
            for (ClientModInitializer initializer : entrypoints(mods, "client", ClientModInitializer.class)) {
                initializer.onInitializeClient();
            }
        }
        String datagenDir = System.getProperty("fabric-api.datagen.output-dir");
        if (System.getProperty("fabric-api.datagen") != null && datagenDir != null) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(datagenDir));
            for (DataGeneratorEntrypoint entrypoint : entrypoints(mods, "fabric-datagen", DataGeneratorEntrypoint.class)) {
                entrypoint.onInitializeDataGenerator(generator);
            }
            generator.run();
            System.out.println("Data generated into " + datagenDir);
            return;
        }
        reloadServerData();
        printRegistered(client);
    }

    private static void reloadServerData() {
        DataResourceManager manager = new DataResourceManager();
        class_3695 profiler = new class_3695() {
        };
        class_3302.class_4045 synchronizer = new class_3302.class_4045() {
            @Override
            public <T> CompletableFuture<T> method_18352(T preparedObject) {
                return CompletableFuture.completedFuture(preparedObject);
            }
        };
        for (IdentifiableResourceReloadListener listener : ResourceManagerHelper.get(class_3264.field_14190).getListeners()) {
            // Each listener runs to completion in turn on this thread, with a synchronizer that
            // passes its prepared data straight on; the game prepares its listeners on worker
            // threads and applies none until every one has prepared.
            listener.method_25931(synchronizer, manager, profiler, profiler, Runnable::run, Runnable::run).join();
        }
    }

    private static <T> List<T> entrypoints(List<JsonObject> mods, String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all != null && all.has(key)) {
                for (JsonElement name : all.getAsJsonArray(key)) {
                    // Only plain class names built by a no-argument constructor are taken; Fabric
                    // Loader also accepts objects naming a language adapter and references to a
                    // static field or method.
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                }
            }
        }
        return entrypoints;
    }

    private static void printRegistered(boolean client) {
        List<String> items = new ArrayList<>();
        class_7923.field_41178.forEach(item -> items.add(item.toString()));
        System.out.println("Items (" + items.size() + "): " + items);
        List<class_5321<class_1761>> groups = new ArrayList<>(List.of(class_7706.field_41060, class_7706.field_40205));
        class_7923.field_44687.forEach(group -> groups.add(class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.method_10221(group))));
        for (class_5321<class_1761> group : groups) {
            List<class_1799> entries = new ArrayList<>();
            ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries::add);
            System.out.println("Item group " + group.value() + " (" + entries.size() + " entries): " + entries);
        }
        for (class_1741 material : class_7923.field_48976) {
            System.out.println("Armor material " + class_7923.field_48976.method_10221(material) + " repaired with " + material.repairIngredient().get());
        }
        for (class_1299<?> type : class_7923.field_41177) {
            class_5132 attributes = class_5135.get(type);
            if (attributes != null) {
                System.out.println("Entity type " + type + ": max health " + attributes.getBaseValue(class_5134.field_23716)
                        + ", movement speed " + attributes.getBaseValue(class_5134.field_23719)
                        + (client ? ", renderer factory " + (EntityRendererRegistry.get(type) != null) : ""));
            }
        }
        List<String> components = new ArrayList<>();
        class_7923.field_49658.forEach(component -> components.add(component.toString()));
        System.out.println("Data components: " + components);
        System.out.println("Tracked data handlers registered: " + class_2943.size());
        for (IdentifiableResourceReloadListener listener : ResourceManagerHelper.get(class_3264.field_14190).getListeners()) {
            System.out.println("Server data reload listener " + listener.getFabricId());
        }
        for (class_1792 item : class_7923.field_41178) {
            class_9285 modifiers = item.method_7844();
            if (!modifiers.modifiers().isEmpty()) {
                List<String> shown = new ArrayList<>();
                modifiers.modifiers().forEach(entry -> shown.add(class_7923.field_41190.method_10221(entry.attribute().comp_349()) + " "
                        + entry.modifier().value() + " " + entry.slot() + " (" + entry.modifier().id() + ")"));
                System.out.println("Attribute modifiers of " + item + ": " + shown);
            }
        }
    }
}
