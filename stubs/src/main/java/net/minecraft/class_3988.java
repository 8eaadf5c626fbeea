// Stand-in for Minecraft's MerchantEntity: offers, customer and the trade itself.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_3988 extends class_1296 implements class_1915 {
    @Nullable
    protected class_1916 field_17721;
    @Nullable
    private class_1657 field_17722;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Nullable
    @Override
    public class_1657 method_8257() {
        return field_17722;
    }

    @Override
    public void method_8259(@Nullable class_1657 customer) {
        field_17722 = customer;
    }

    @Override
    public class_1916 method_8264() {
        // No client-side check here; the game's MerchantEntity throws when offers are loaded on
        // the client.
        if (field_17721 == null) {
            field_17721 = new class_1916();
            method_7237();
        }
        return field_17721;
    }

    @Override
    public void method_8262(class_1914 offer) {
        offer.method_8244();
        method_18008(offer);
    }

    @Override
    public int method_19269() {
        return 0;
    }

    @Override
    public boolean method_19270() {
        return false;
    }

    protected abstract void method_7237();

    protected abstract void method_18008(class_1914 offer);
}
