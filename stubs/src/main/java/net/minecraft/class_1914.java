// Stand-in for Minecraft's TradeOffer: what is paid, what is sold, its uses, demand and rewards.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class class_1914 {
    public static final Codec<class_1914> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1914 offer) {
            // Writes no demand and no second buy item, so a decoded offer always starts with zero
            // demand, unlike TradeOffer's codec.
            T map = ops.set(ops.emptyMap(), "buy", class_9306.CODEC.encodeStart(ops, offer.buyItem).getOrThrow());
            map = ops.set(map, "sell", class_1799.CODEC.encodeStart(ops, offer.sellItem).getOrThrow());
            map = ops.set(map, "uses", ops.createNumeric(offer.uses));
            map = ops.set(map, "maxUses", ops.createNumeric(offer.maxUses));
            map = ops.set(map, "xp", ops.createNumeric(offer.merchantExperience));
            map = ops.set(map, "priceMultiplier", ops.createNumeric(offer.priceMultiplier));
            map = ops.set(map, "specialPrice", ops.createNumeric(offer.specialPrice));
            return DataResult.success(ops.set(map, "rewardExp", ops.createNumeric((byte) (offer.rewardingPlayerExperience ? 1 : 0))));
        }

        @Override
        public <T> DataResult<class_1914> parse(DynamicOps<T> ops, T input) {
            try {
                // Every key is required here and a missing one fails the parse, where TradeOffer's
                // codec falls back to defaults for the numeric keys.
                class_1914 offer = new class_1914(ops.get(input, "buy").flatMap(buy -> class_9306.CODEC.parse(ops, buy)).getOrThrow(),
                        ops.get(input, "sell").flatMap(sell -> class_1799.CODEC.parse(ops, sell)).getOrThrow(),
                        number(ops, input, "maxUses").intValue(), number(ops, input, "xp").intValue(),
                        number(ops, input, "priceMultiplier").floatValue());
                offer.uses = number(ops, input, "uses").intValue();
                offer.specialPrice = number(ops, input, "specialPrice").intValue();
                offer.rewardingPlayerExperience = number(ops, input, "rewardExp").byteValue() != 0;
                return DataResult.success(offer);
            } catch (IllegalStateException e) {
                return DataResult.error(e::getMessage);
            }
        }
    };
    private final class_9306 buyItem;
    private final class_1799 sellItem;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;
    private int uses;
    private int specialPrice;
    private int demandBonus;
    private boolean rewardingPlayerExperience = true;

    public class_1914(class_9306 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.buyItem = buyItem;
        this.sellItem = sellItem;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    private static <T> Number number(DynamicOps<T> ops, T input, String key) {
        return ops.get(input, key).flatMap(ops::getNumberValue).getOrThrow();
    }

    public class_9306 getFirstBuyItem() {
        return buyItem;
    }

    public class_1799 method_8250() {
        return sellItem;
    }

    public int method_8249() {
        return uses;
    }

    public int method_8248() {
        return maxUses;
    }

    public int getMerchantExperience() {
        return merchantExperience;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void method_8244() {
        ++uses;
    }

    public void method_19275() {
        uses = 0;
    }

    public void method_19274() {
        demandBonus += uses - (maxUses - uses);
    }

    public void method_19276() {
        specialPrice = 0;
    }

    public boolean method_8255() {
        return uses >= maxUses;
    }

    public boolean method_8256() {
        return rewardingPlayerExperience;
    }

    public class_1914 method_53881() {
        // The copy starts with zero demand bonus, where TradeOffer's copy keeps it.
        class_1914 copy = new class_1914(buyItem, sellItem.copy(), maxUses, merchantExperience, priceMultiplier);
        copy.uses = uses;
        copy.specialPrice = specialPrice;
        copy.rewardingPlayerExperience = rewardingPlayerExperience;
        return copy;
    }
}
