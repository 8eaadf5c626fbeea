package miradex.classicscapesgear.datacomponents;

import miradex.classicscapesgear.Classicscapesgear;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

/**
 * Mod data component types. Each one is registered when this class loads.
 */
public class ModDataComponents {
    /**
     * A boolean component stored as "classicscapesgear:started". Codec.BOOL gives its persisted
     * form, and class_9135.field_48547 gives the second codec.
     */
    public static final class_9331<Boolean> STARTED = register(
            "started",
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57882(class_9135.field_48547).method_57880());

    /**
     * Stored as "classicscapesgear:shoot", with the same codecs as STARTED.
     */
    public static final class_9331<Boolean> SHOOT = register(
            "shoot",
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL).method_57882(class_9135.field_48547).method_57880());

    private static <T> class_9331<T> register(String name, class_9331<T> builder) {
        return class_2378.method_10230(class_7923.field_49658, Classicscapesgear.identifierOf(name), builder);
    }

    /**
     * Left empty on purpose. Calling it loads the class, and loading runs the
     * registrations above.
     */
    public static void register() {
    }
}
