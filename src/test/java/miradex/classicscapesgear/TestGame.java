package miradex.classicscapesgear;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.Launcher;

/**
 * Starts the mod once per test JVM, as the stand-in loader does, with its own config folder.
 */
public final class TestGame {
    private static Path configDir;
    private static boolean started;

    public static Path configDir() throws IOException {
        if (configDir == null) {
            configDir = Files.createTempDirectory("classicscapesgear-config");
        }
        return configDir;
    }

    public static synchronized void start(boolean client) throws Exception {
        if (!started) {
            started = true;
            System.setProperty("fabric.configDir", configDir().toString());
            Launcher.main(client ? new String[]{"client"} : new String[0]);
        }
    }
}
