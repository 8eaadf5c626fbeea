// Stand-in for Minecraft's LookAtCustomerGoal: runs while the merchant has a customer.
package net.minecraft;

public class class_1364 extends class_1361 {
    private final class_3988 merchant;

    public class_1364(class_3988 merchant) {
        super(merchant, class_1657.class, 8.0f);
        this.merchant = merchant;
    }

    @Override
    public boolean method_6264() {
        return merchant.method_8257() != null;
    }
}
