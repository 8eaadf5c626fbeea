// Stand-in for the game's server data pack manager: data/ on the class path and in the folder named by fabric.datapackDir.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

public class DataResourceManager implements class_3300 {
    private final List<Path> dataRoots = new ArrayList<>();

    public DataResourceManager() {
        try {
            for (URL url : Collections.list(DataResourceManager.class.getClassLoader().getResources("data"))) {
                if (url.getProtocol().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(url.toURI(), Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                        // opened by an earlier reload
                    }
                }
                dataRoots.add(Path.of(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        // Besides the class path, only this one folder is read; the game reads every enabled pack
        // in the world's datapacks folder.
        String packDir = System.getProperty("fabric.datapackDir");
        if (packDir != null && Files.isDirectory(Path.of(packDir, "data"))) {
            dataRoots.add(Path.of(packDir, "data"));
        }
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>();
        for (Path root : dataRoots) {
            try (Stream<Path> namespaces = Files.list(root)) {
                for (Path namespace : namespaces.toList()) {
                    Path start = namespace.resolve(startingPath);
                    if (!Files.isDirectory(start)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.walk(start)) {
                        files.filter(Files::isRegularFile).forEach(file -> {
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString().replace("/", ""),
                                    namespace.relativize(file).toString().replace('\\', '/'));
                            if (allowedPathPredicate.test(id)) {
                                found.put(id, new class_3298(file));
                            }
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
