/*
 * Boots the mod once through TestGame without the client argument, then drives OldManEntity
 * instances in fresh class_3218 worlds. Each test spawns them with the mod's spawn egg and checks
 * goals, animation triggers, health, sounds, the offer batches sent to class_1657 players, and how
 * offers refill as the world ticks. The helpers keep no state of their own. spawn relies on the
 * new entity being the last entry of the world's entity list. The restock test relies on tickUntil
 * calling tick until method_8510 reaches a target.
 */
package miradex.classicscapesgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import miradex.classicscapesgear.entity.ModEntities;
import miradex.classicscapesgear.entity.custom.OldManEntity;
import miradex.classicscapesgear.entity.goal.OldManWanderAroundGoal;
import miradex.classicscapesgear.items.ModItems;
import miradex.classicscapesgear.util.module.OldManProfessionModule;
import miradex.classicscapesgear.util.module.OldManTradeModule;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1303;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1826;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_638;

import software.bernie.geckolib.animation.AnimationController;

/** The old man spawned in a server world, trading with a player and restocking. */
class OldManWorldTest {
    /**
     * Runs before all tests. TestGame.start sets its started flag on the first call and ignores
     * later ones, so the mod is set up once per JVM however many classes call it.
     */
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(false);
    }

    /**
     * Uses the egg at (0, 64, 0) and expects field_21466. The entity is then read as the last one
     * in getEntities, so nothing may be added to the world between these two steps.
     */
    private static OldManEntity spawn(class_1937 world) {
        assertEquals(class_1269.field_21466, ((class_1826) ModItems.OLDMAN_SPAWN_EGG).useOnBlock(world, new class_2338(0, 64, 0)));
        return (OldManEntity) world.getEntities().get(world.getEntities().size() - 1);
    }

    /**
     * Reads the triggered animation of the named controller on manager id 0. Null means nothing is
     * triggered there, which lets the tests check that walk and idle replace each other.
     */
    private static String playing(OldManEntity oldMan, String controller) {
        AnimationController<?> animationController = oldMan.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get(controller);
        return animationController.getTriggeredAnimation();
    }

    /**
     * Repeats method_8262 until method_8255 holds for the offer. Each call raises method_8249 by
     * one, as the trade test checks.
     */
    private static void sellOut(OldManEntity oldMan, class_1914 offer) {
        while (!offer.method_8255()) {
            oldMan.method_8262(offer);
        }
    }

    /**
     * If method_8510 has already reached time, nothing ticks, so callers pass a target ahead of
     * the current value.
     */
    private static void tickUntil(class_1937 world, long time) {
        while (world.method_8510() < time) {
            world.tick();
        }
    }

    @Test
    void spawnEggSpawnsOldManWithGoalsAnimationsHealthAndSounds() {
        class_3218 world = new class_3218();
        OldManEntity oldMan = spawn(world);
        // The egg was used on a block at y 64, and the spawned entity reads 65, one above it.
        assertEquals(65.0, oldMan.method_23318());
        assertEquals(6, oldMan.getGoalSelector().getGoals().size());
        // Goals are keyed by instance, so the wander goal is found by its type; its stored
        // priority is 5.
        class_1352 wander = oldMan.getGoalSelector().getGoals().keySet().stream()
                .filter(goal -> goal instanceof OldManWanderAroundGoal).findFirst().orElseThrow();
        assertEquals(5, oldMan.getGoalSelector().getGoals().get(wander));

        // Starting the goal triggers walk and leaves idle null. Stopping it does the reverse,
        // after which method_6266 reports false.
        wander.method_6269();
        assertTrue(wander.method_6266());
        assertEquals("walk", playing(oldMan, "walk_controller"));
        assertNull(playing(oldMan, "idle_controller"));
        wander.method_6270();
        assertEquals("idle", playing(oldMan, "idle_controller"));
        assertNull(playing(oldMan, "walk_controller"));
        assertFalse(wander.method_6266());

        // With field_6012 at 599, one method_5773 call raises 15.0 to 16.0. With 1199 and 19.5 the
        // result is 20.0 rather than 20.5, so it is capped at 20, and a further call leaves it
        // there.
        oldMan.method_6033(15.0f);
        oldMan.field_6012 = 599;
        oldMan.method_5773();
        assertEquals(16.0f, oldMan.method_6032());
        oldMan.method_6033(19.5f);
        oldMan.field_6012 = 1199;
        oldMan.method_5773();
        assertEquals(20.0f, oldMan.method_6032());
        oldMan.method_5773();
        assertEquals(20.0f, oldMan.method_6032());

        // method_5613 gives null here. playAmbientSound records exactly one sound, field_15045, in
        // the world's list.
        assertNull(oldMan.method_5613(world, oldMan));
        oldMan.playAmbientSound();
        assertEquals(List.of(class_3417.field_15045), world.getPlayedSounds());
    }

    @Test
    void interactionOpensTradeScreenAndTradesGiveExperience() {
        class_3218 world = new class_3218();
        OldManEntity oldMan = spawn(world);
        class_1657 player = new class_1657(world);
        // A server-side interact returns field_21466, makes the player the method_8257 value, and
        // sends one batch under the player's field_7512 sync id, which must be positive.
        assertEquals(class_1269.field_21466, oldMan.interact(player, class_1268.field_5808));
        assertSame(player, oldMan.method_8257());
        assertEquals(1, player.sentOffers.size());
        class_1657.SentOffers sent = player.sentOffers.get(0);
        assertEquals(player.field_7512.field_7763, sent.syncId());
        assertTrue(sent.syncId() > 0);
        class_1916 offers = sent.offers();
        // Ten offers, each with a different result item. Each costs one DARK_COIN for one item,
        // with 8 from method_8248 and 16 merchant experience.
        assertEquals(10, offers.size());
        assertEquals(10, offers.stream().map(offer -> offer.method_8250().method_7909()).distinct().count());
        for (class_1914 offer : offers) {
            assertSame(ModItems.DARK_COIN, offer.getFirstBuyItem().item().comp_349());
            assertEquals(1, offer.getFirstBuyItem().count());
            assertEquals(1, offer.method_8250().getCount());
            assertEquals(8, offer.method_8248());
            assertEquals(16, offer.getMerchantExperience());
        }

        // One trade sets method_8249 to 1. It also adds an orb as the newest entity, worth 3 to 6
        // and placed 0.5 above the old man's method_23318.
        oldMan.method_8262(offers.get(0));
        assertEquals(1, offers.get(0).method_8249());
        class_1303 orb = (class_1303) world.getEntities().get(world.getEntities().size() - 1);
        assertTrue(orb.getExperienceAmount() >= 3 && orb.getExperienceAmount() <= 6);
        assertEquals(oldMan.method_23318() + 0.5, orb.method_23318());

        // Passing null clears the customer and resets every special price, here from -2 to 0.
        offers.forEach(offer -> offer.setSpecialPrice(-2));
        oldMan.method_8259(null);
        assertNull(oldMan.method_8257());
        assertTrue(offers.stream().allMatch(offer -> offer.getSpecialPrice() == 0));
    }

    @Test
    void noTradeForBabySleepingDeadOrBusyOldManAndNoScreenOnClient() {
        class_3218 world = new class_3218();
        OldManEntity baby = spawn(world);
        baby.setBaby(true);
        OldManEntity sleeping = spawn(world);
        sleeping.setSleeping(true);
        OldManEntity dead = spawn(world);
        dead.method_6033(0.0f);
        OldManEntity busy = spawn(world);
        // This first player's interact leaves busy with a customer, so the later player below is
        // turned away.
        busy.interact(new class_1657(world), class_1268.field_5808);
        // Baby, sleeping, zero-health and busy old men each return field_5811 and send no offers.
        for (OldManEntity oldMan : List.of(baby, sleeping, dead, busy)) {
            class_1657 player = new class_1657(world);
            assertEquals(class_1269.field_5811, oldMan.interact(player, class_1268.field_5808));
            assertTrue(player.sentOffers.isEmpty());
        }

        // Made directly on a class_638 world, interact returns field_5812, sends nothing and sets
        // no customer.
        class_638 clientWorld = new class_638();
        OldManEntity onClient = ModEntities.OLDMAN.method_5883(clientWorld);
        class_1657 player = new class_1657(clientWorld);
        assertEquals(class_1269.field_5812, onClient.interact(player, class_1268.field_5808));
        assertTrue(player.sentOffers.isEmpty());
        assertNull(onClient.method_8257());
    }

    @Test
    void twoOldMenDoNotShareOffers() {
        class_3218 world = new class_3218();
        OldManEntity first = spawn(world);
        OldManEntity second = spawn(world);
        // Compared by identity: the second entity's offers are its own objects, none the same
        // instance as a shared listing. Selling out the first leaves them all at 0 uses.
        List<class_1914> listings = Arrays.asList(OldManTradeModule.TRADES_BY_PROFESSION.get(OldManProfessionModule.DEFAULT));
        first.method_8264().forEach(offer -> sellOut(first, offer));
        for (class_1914 offer : second.method_8264()) {
            assertEquals(0, offer.method_8249());
            assertTrue(listings.stream().noneMatch(listing -> listing == offer));
        }
    }

    @Test
    void restocksAtOnceThenAfter2400TicksAtMostTwicePerCycle() {
        class_3218 world = new class_3218();
        OldManEntity oldMan = spawn(world);
        class_1657 player = new class_1657(world);
        oldMan.interact(player, class_1268.field_5808);
        class_1914 offer = oldMan.method_8264().get(0);

        // The first sell-out is refilled on the very next tick. The player then receives a second
        // batch marked refreshable.
        sellOut(oldMan, offer);
        world.tick();
        assertEquals(0, offer.method_8249());
        assertEquals(2, player.sentOffers.size());
        assertTrue(player.sentOffers.get(1).refreshable());

        // The second restock must wait. At time 2401 the offer is still sold out, and the tick
        // after it refills the offer.
        sellOut(oldMan, offer);
        tickUntil(world, 2401);
        assertTrue(offer.method_8255());
        world.tick();
        assertEquals(0, offer.method_8249());

        // A third sell-out stays sold out. Setting the time of day to 23999 makes the next tick
        // begin a new day and a new cycle.
        sellOut(oldMan, offer);
        world.tick();
        assertTrue(offer.method_8255(), "a third restock waits for the next cycle");
        world.setTimeOfDay(23999);
        world.tick();
        assertEquals(0, offer.method_8249(), "a new day starts a cycle");

        // The restock at firstOfCycle opens the cycle, and the one before firstOfCycle + 2401 is
        // its second. The next sell-out then stays sold out through second + 12000, and only the
        // following tick refills it.
        long firstOfCycle = world.method_8510();
        sellOut(oldMan, offer);
        tickUntil(world, firstOfCycle + 2401);
        assertEquals(0, offer.method_8249());
        long second = world.method_8510();
        sellOut(oldMan, offer);
        tickUntil(world, second + 12000);
        assertTrue(offer.method_8255());
        world.tick();
        assertEquals(0, offer.method_8249(), "more than 12000 ticks after the last restock start a cycle");
    }
}
