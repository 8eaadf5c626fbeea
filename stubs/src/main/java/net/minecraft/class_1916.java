// Stand-in for Minecraft's TradeOfferList.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Collection;

public class class_1916 extends ArrayList<class_1914> {
    public static final Codec<class_1916> field_48850 = class_1914.CODEC.listOf().xmap(class_1916::new, list -> list);

    public class_1916() {
    }

    public class_1916(Collection<class_1914> offers) {
        super(offers);
    }
}
