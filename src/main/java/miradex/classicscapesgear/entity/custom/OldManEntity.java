/*
 * A GeckoLib-animated merchant NPC whose NPCData is held both in a tracked data entry and in a
 * local copy, and saved under the NPCData NBT key. The offer list is created on the first read
 * through method_8264, filled by OldManTradeModule, saved under Offers and restored from it. When
 * method_8608 is false, method_5773 raises method_6032 by one every 600 counts of field_6012, up
 * to method_6063, and then asks shouldRestock whether to restock. Restocks refresh every offer and
 * are limited by numberOfRestocksToday. That counter resets once 12000 game-time units have
 * passed, or when method_8532 enters a new 24000 block.
 */
package miradex.classicscapesgear.entity.custom;

import miradex.classicscapesgear.Classicscapesgear;
import miradex.classicscapesgear.entity.goal.OldManWanderAroundGoal;
import miradex.classicscapesgear.util.module.EntityDataSerializerModule;
import miradex.classicscapesgear.util.module.OldManProfessionModule;
import miradex.classicscapesgear.util.module.OldManTradeModule;
import miradex.classicscapesgear.util.npcdata.NPCData;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1364;
import net.minecraft.class_1376;
import net.minecraft.class_1384;
import net.minecraft.class_1409;
import net.minecraft.class_1657;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OldManEntity extends class_3988 implements GeoEntity, class_1915 {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * The controllers below never start these loops on their own. They play only when triggered by
     * the names "idle" and "walk".
     */
    private static final RawAnimation IDLE = RawAnimation.begin().then("idle", Animation.LoopType.LOOP);
    private static final RawAnimation WALK = RawAnimation.begin().then("walk", Animation.LoopType.LOOP);

    /**
     * Holds the current customer, and is null when nobody is trading. It is written only in
     * method_8259.
     */
    @Nullable
    private class_1657 tradingPlayer;
    /**
     * Stays null until method_8264 first runs or method_5749 reads an Offers list. Read it through
     * method_8264 so that the list gets built.
     */
    @Nullable protected class_1916 offers;
    /**
     * lastRestockGameTime is in method_8510 units and lastRestockCheckDayTime is in method_8532
     * units. None of these three fields is written to NBT here, so they restart at zero after a
     * reload.
     */
    private long lastRestockGameTime;
    private int numberOfRestocksToday;
    private long lastRestockCheckDayTime;

    /**
     * The default value for this key is set in method_5693.
     */
    private static final class_2940<NPCData> NPC_DATA = class_2945.method_12791(OldManEntity.class, EntityDataSerializerModule.NPC_DATA_SERIALIZER);
    /**
     * This is a local copy of NPC_DATA, set by setNPCData and refreshed in method_48850.
     * getNPCData reads this copy instead of the tracker.
     */
    private NPCData sidedNPCData = new NPCData(OldManProfessionModule.DEFAULT);

    /**
     * The cast throws ClassCastException if method_5942 returns a navigation that is not a
     * class_1409.
     */
    public OldManEntity(class_1299<OldManEntity> entityType, class_1937 world) {
        super(entityType, world);
        ((class_1409) this.method_5942()).method_6363(true);

        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /**
     * The numbers are the slots passed to method_6277. Slots 2 and 4 are free for a goal that must
     * sit between the existing ones.
     */
    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1384(this));
        this.field_6201.method_6277(3, new class_1364(this));
        this.field_6201.method_6277(5, new OldManWanderAroundGoal(this, 0.6));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(7, new class_1376(this));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().method_8608()) {
            // Example: when field_6012 is 1200 and method_6032 is 19.5 of 20, the new value is
            // min(20.5, 20) = 20, so it never passes method_6063.
            if (this.field_6012 % 600 == 0 && this.method_6032() < this.method_6063()) {
                this.method_6033(Math.min(this.method_6032() + 1.0f, this.method_6063()));
            }

            // shouldRestock runs on every pass, not only when offers are used up, because it also
            // records the current day time each call.
            if (this.shouldRestock()) {
                this.restock();
            }
        }
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(NPC_DATA, new NPCData(OldManProfessionModule.DEFAULT));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10573("NPCData", 10)) {
            DataResult<NPCData> dataResult = NPCData.CODEC.parse(new Dynamic<>(class_2509.field_11560, nbt.method_10580("NPCData")));
            dataResult.resultOrPartial(Classicscapesgear.LOGGER::error).ifPresent(this::setNPCData);
        }

        if (nbt.method_10573("Offers", 9)) {
            class_2520 offersNbt = nbt.method_10580("Offers");
            this.offers = class_1916.field_48850
                    .parse(class_2509.field_11560, offersNbt)
                    .resultOrPartial(Classicscapesgear.LOGGER::error)
                    .orElse(new class_1916());
        }
    }

    // Trades are filled lazily through OldManTradeModule in method_8264
    @Override
    protected void method_7237() {
    }

    @Override
    public boolean method_5662(class_2487 nbt) {
        NPCData.CODEC.encodeStart(class_2509.field_11560, getNPCData())
                .resultOrPartial(Classicscapesgear.LOGGER::error)
                .ifPresent(tag -> nbt.method_10566("NPCData", tag));

        class_1916 tradeOffers = this.method_8264();
        if (!tradeOffers.isEmpty()) {
            class_1916.field_48850.encodeStart(class_2509.field_11560, tradeOffers)
                    .resultOrPartial(Classicscapesgear.LOGGER::error)
                    .ifPresent(tag -> nbt.method_10566("Offers", tag));
        }
        return super.method_5662(nbt);
    }

    @Override
    public void method_48850(List<class_2945.class_7834<?>> entries) {
        super.method_48850(entries);

        this.sidedNPCData = field_6011.method_12789(NPC_DATA);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (!this.method_5805() || this.isTrading() || this.method_6113()) {
            return super.method_5992(player, hand);
        } else if (this.method_6109()) {
            return class_1269.field_5811;
        } else {
            if (this.method_8264().isEmpty()) {
                return class_1269.field_5811;
            } else {
                // offers cannot be null here, because method_8264 has just run.
                if (!this.method_37908().method_8608() && !offers.isEmpty()) {
                    this.startTrading(player);
                }
                return class_1269.method_29236(this.method_37908().method_8608());
            }
        }
    }

    public NPCData getNPCData() {
        return sidedNPCData;
    }

    /**
     * This writes the tracked value and sidedNPCData; other sides get it when method_48850 runs.
     */
    public void setNPCData(NPCData data) {
        field_6011.method_12778(NPC_DATA, data);
        this.sidedNPCData = data;
    }

    /**
     * Starts from method_26828 and sets field_23716 to 20.0 and field_23719 to 0.125.
     * Classicscapesgear.onInitialize registers the result for OLDMAN.
     */
    public static class_5132.class_5133 createNPCAttributes() {
        return method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.125);
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15045;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_38369;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14911;
    }
    @Override
    protected void method_5712(class_2338 pos, class_2680 blockstate) {
        super.method_5712(pos, blockstate);
        this.method_5783(class_3417.field_14695, 1.0f, 1.0f);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(new AnimationController<>(this, "idle_controller", state -> PlayState.STOP).triggerableAnim("idle", IDLE));
        controllerRegistrar.add(new AnimationController<>(this, "walk_controller", state -> PlayState.STOP).triggerableAnim("walk", WALK));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Nullable
    @Override
    public class_1657 method_8257() {
        return this.tradingPlayer;
    }

    @Override
    public class_1916 method_8264() {
        if (this.offers == null) {
            this.offers = new class_1916();
            OldManTradeModule.updateTrades(this);
        }

        return this.offers;
    }

    @Override
    protected void method_18008(class_1914 offer) {
        int experience = 3 + this.field_5974.method_43048(4);
        if (offer.method_8256()) {
            this.method_37908().method_8649(new class_1303(this.method_37908(), this.method_23317(), this.method_23318() + 0.5, this.method_23321(), experience));
        }
    }

    /**
     * Sets the customer before method_17449, so method_8257 already returns this player while the
     * "NPC" screen opens.
     */
    private void startTrading(class_1657 player) {
        this.method_8259(player);
        this.method_17449(player, class_2561.method_43470("NPC"), 0);
    }

    @Override
    public void method_8259(@Nullable class_1657 customer) {
        boolean wasTrading = this.method_8257() != null && customer == null;
        this.tradingPlayer = customer;
        if (wasTrading) {
            this.stopTrading();
        }
    }

    protected void stopTrading() {
        this.method_8259(null);
        this.resetSpecialPrices();
    }

    /**
     * Calls method_19276 on every offer once a trade session ends.
     */
    private void resetSpecialPrices() {
        class_1916 merchantOffers = this.method_8264();
        for (class_1914 merchantOffer : merchantOffers) {
            merchantOffer.method_19276();
        }
    }

    @Override
    public boolean method_20708() {
        return true;
    }

    /**
     * Order matters: updateDemand runs first, then method_19275 on each offer, then the resend.
     * The time and count are recorded last, and allowedToRestock reads both of them on the next
     * check.
     */
    public void restock() {
        this.updateDemand();
        class_1916 merchantOffers = this.method_8264();
        for (class_1914 merchantOffer : merchantOffers) {
            merchantOffer.method_19275();
        }
        this.resendOffersToTradingPlayer();
        this.lastRestockGameTime = this.method_37908().method_8510();
        ++this.numberOfRestocksToday;
    }

    /**
     * Does nothing when there is no customer or the list is empty. Otherwise it sends the offers
     * along with method_6110 and the current allowedToRestock result.
     */
    private void resendOffersToTradingPlayer() {
        class_1916 tradeOfferList = this.method_8264();
        class_1657 playerEntity = this.method_8257();
        if (playerEntity != null && !tradeOfferList.isEmpty()) {
            playerEntity.method_17354(playerEntity.field_7512.field_7763, tradeOfferList, 0, this.method_6110(), false, this.allowedToRestock());
        }

    }

    /**
     * Returns true as soon as one offer reports method_8255, and false for an empty list.
     */
    private boolean needsToRestock() {
        class_1916 merchantOffers = this.method_8264();
        for (class_1914 tradeOffer : merchantOffers) {
            if (tradeOffer.method_8255()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The first restock since a reset is always allowed, and a second one needs method_8510 to be
     * more than 2400 past lastRestockGameTime. A third is refused until the counter resets.
     * Example: with one restock done at 10000, the second is allowed from 12401.
     */
    private boolean allowedToRestock() {
        return this.numberOfRestocksToday == 0 || this.numberOfRestocksToday < 2 && this.method_37908().method_8510() > this.lastRestockGameTime + 2400L;
    }

    /**
     * Example: a stored day time of 23500 and a current one of 24100 give days 0 and 1, so the
     * counter resets even if fewer than 12000 units have passed. While lastRestockCheckDayTime is
     * 0, only the 12000 rule applies. A reset also moves lastRestockGameTime to now, which
     * restarts the 2400 window.
     */
    public boolean shouldRestock() {
        long maxLastRestockTime = this.lastRestockGameTime + 12000L;
        long gameTime = this.method_37908().method_8510();
        boolean shouldRestockDueToTimeAndUses = gameTime > maxLastRestockTime;

        long timeOfDay = this.method_37908().method_8532();
        if (this.lastRestockCheckDayTime > 0L) {
            long numberOfDays = timeOfDay / 24000L;
            long restockCheckDay = this.lastRestockCheckDayTime / 24000L;
            shouldRestockDueToTimeAndUses |= numberOfDays > restockCheckDay;
        }

        this.lastRestockCheckDayTime = timeOfDay;

        if (shouldRestockDueToTimeAndUses) {
            this.lastRestockGameTime = gameTime;
            this.resetNumberOfRestocks();
        }

        return this.allowedToRestock() && this.needsToRestock();
    }

    private void resetNumberOfRestocks() {
        // catchUpDemand reads the old count, so it must run before the count is zeroed.
        this.catchUpDemand();
        this.numberOfRestocksToday = 0;
    }

    private void catchUpDemand() {
        // Makes up for restocks that were skipped. With one restock done, timesToRestock is 1, so
        // every offer gets method_19275 and updateDemand runs once. With two or more done, only
        // the resend happens.
        int timesToRestock = 2 - this.numberOfRestocksToday;
        if (timesToRestock > 0) {
            class_1916 tradeOfferList = this.method_8264();
            for (class_1914 tradeOffer : tradeOfferList) {
                tradeOffer.method_19275();
            }
        }

        for (int i = 0; i < timesToRestock; ++i) {
            this.updateDemand();
        }

        this.resendOffersToTradingPlayer();
    }

    private void updateDemand() {
        // Calls method_19274 on every offer. With an empty list it does nothing.
        class_1916 tradeOfferList = this.method_8264();

        for (class_1914 tradeOffer : tradeOfferList) {
            tradeOffer.method_19274();
        }
    }

    public boolean isTrading() {
        return this.tradingPlayer != null;
    }

    @Override
    protected int method_6110() {
        return 0;
    }
}
