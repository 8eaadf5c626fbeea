// Stand-in for Minecraft's Text: a literal string or a translation key.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_43470(String text) {
        return () -> text;
    }

    static class_2561 method_43471(String key) {
        return () -> key;
    }

    String getString();
}
