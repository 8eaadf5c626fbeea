package miradex.classicscapesgear;

import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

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

    /** Starts the mod (server side) and returns what it printed to the console and the log. */
    public static String startCapturingOutput() throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream out = System.out;
        PrintStream err = System.err;
        PrintStream capture = new PrintStream(output, true);
        System.setOut(capture);
        System.setErr(capture);
        try {
            start(false);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return output.toString();
    }

    /** The animation names defined in assets/classicscapesgear/animations/NAME.animation.json. */
    public static Set<String> animationNames(String name) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(TestGame.class.getResourceAsStream("/assets/classicscapesgear/animations/" + name + ".animation.json"))) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("animations").keySet();
        }
    }
}
