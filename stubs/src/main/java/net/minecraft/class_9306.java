// Stand-in for Minecraft's TradedItem: an item and a count asked for in a trade.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_9306(class_6880<class_1792> item, int count) {
    public static final Codec<class_9306> CODEC = class_1799.CODEC.xmap(
            stack -> new class_9306(class_7923.field_41178.method_47983(stack.method_7909()), stack.getCount()),
            traded -> new class_1799(traded.item.comp_349(), traded.count));

    public class_9306(class_1935 item) {
        this(class_7923.field_41178.method_47983(item.method_8389()), 1);
    }
}
