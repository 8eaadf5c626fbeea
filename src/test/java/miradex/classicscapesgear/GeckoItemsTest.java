/*
 * Drives the archer bow and the two glaives through ticks on server and client worlds, and reads
 * which animation each GeckoLib controller has triggered. It also calls the bow's client predicate
 * directly with a controlled AnimationState. Last, it checks that each GeckoLib item's render
 * provider caches its renderer and points at model, texture and animation files that exist.
 */
package miradex.classicscapesgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import miradex.classicscapesgear.datacomponents.ModDataComponents;
import miradex.classicscapesgear.items.ModItems;
import miradex.classicscapesgear.items.item.custom.ArcherBow;
import miradex.classicscapesgear.util.ClientsidePredicates;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_746;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.GeoItemRenderer;

/** The archer bow's and glaive's triggered animations, the bow predicate and the item renderers. */
class GeckoItemsTest {
    /**
     * One shared world used as the server side: tests pass it to ticks that should trigger
     * animations, and the helper uses it to look up stack ids.
     */
    private static final class_3218 WORLD = new class_3218();

    @BeforeAll
    static void start() throws Exception {
        TestGame.start(true);
    }

    /**
     * Looks up the stack's GeckoLib id with getOrAssignId, takes the animation manager for that
     * id, and finds the controller by name. It returns what that controller reports as triggered,
     * or null if nothing is. A controller name the item never registered would make the get return
     * null and fail here.
     */
    private static String playing(class_1799 stack, String controller) {
        AnimationController<?> animationController = ((GeoItem) stack.method_7909()).getAnimatableInstanceCache()
                .getManagerForId(GeoItem.getOrAssignId(stack, WORLD)).getAnimationControllers().get(controller);
        return animationController.getTriggeredAnimation();
    }

    @Test
    void archerBowIdlesOncePerStackAndDrawsShootThenShootLoop() {
        class_1657 player = new class_1657(WORLD);
        class_1799 stack = new class_1799(ModItems.ARCHER_BOW);
        // A server-world tick with slot 0 and true as the last argument. The first such tick marks
        // the stack STARTED and triggers idle.
        ModItems.ARCHER_BOW.method_7888(stack, WORLD, player, 0, true);
        assertEquals(Boolean.TRUE, stack.method_57353().method_57829(ModDataComponents.STARTED));
        assertEquals("idle", playing(stack, "idle_controller"));

        player.setCurrentHand(stack);
        // One player tick while the bow is in use ends idle and triggers shoot.
        player.method_5773();
        assertNull(playing(stack, "idle_controller"));
        assertEquals("shoot", playing(stack, "shoot_controller"));
        // STARTED is already true, so a second server tick does not trigger idle again.
        ModItems.ARCHER_BOW.method_7888(stack, WORLD, player, 0, true);
        assertNull(playing(stack, "idle_controller"), "idle is triggered only once per stack");
        // After 20 more ticks of use, shoot gives way to shoot_loop.
        for (int tick = 0; tick < 20; tick++) {
            player.method_5773();
        }
        assertEquals("shoot_loop", playing(stack, "shoot_loop_controller"));
        assertNull(playing(stack, "shoot_controller"));
        // Stopping use clears shoot_loop and brings idle back.
        player.stopUsingItem();
        assertNull(playing(stack, "shoot_loop_controller"));
        assertEquals("idle", playing(stack, "idle_controller"));

        class_1799 clientStack = new class_1799(ModItems.ARCHER_BOW);
        // The same tick on a class_638 world leaves STARTED reading FALSE and triggers no idle
        // animation, so only the server-world tick starts it.
        ModItems.ARCHER_BOW.method_7888(clientStack, new class_638(), player, 0, true);
        assertEquals(Boolean.FALSE, clientStack.method_57353().method_57829(ModDataComponents.STARTED));
        assertNull(playing(clientStack, "idle_controller"));
    }

    @Test
    void predicatePicksTheBowAnimationFromShootAndPull() {
        ArcherBow bow = (ArcherBow) ModItems.ARCHER_BOW;
        AnimationController<ArcherBow> controller = new AnimationController<>(bow, "predicate", ClientsidePredicates::predicate);
        AnimationState<ArcherBow> state = new AnimationState<>(controller);
        // The state carries no ITEMSTACK data yet, so the predicate stops.
        assertEquals(PlayState.STOP, ClientsidePredicates.predicate(state));

        class_1799 stack = new class_1799(bow);
        state.setData(DataTickets.ITEMSTACK, stack);
        // With a stack set but no client player, the predicate still stops.
        class_310.method_1551().field_1724 = null;
        assertEquals(PlayState.STOP, ClientsidePredicates.predicate(state));

        class_746 player = new class_746(new class_638());
        class_310.method_1551().field_1724 = player;
        player.setCurrentHand(stack);
        List<String> picked = new ArrayList<>();
        // SHOOT unset picks idle, and SHOOT true picks shoot. Both calls return CONTINUE and
        // append the first stage's animation name.
        for (Boolean shoot : new Boolean[]{null, true}) {
            stack.method_57379(ModDataComponents.SHOOT, shoot);
            assertEquals(PlayState.CONTINUE, ClientsidePredicates.predicate(state));
            picked.add(controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
        }
        // SHOOT is still true here. Twenty ticks of use move the pick from shoot to shoot_loop.
        for (int tick = 0; tick < 20; tick++) {
            player.method_5773();
        }
        ClientsidePredicates.predicate(state);
        picked.add(controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
        assertEquals(List.of("idle", "shoot", "shoot_loop"), picked);
    }

    @Test
    void glaivesOpenWhenSelectedAndCloseOtherwiseOnTheServer() {
        // Both glaives must behave the same way, so one loop runs the same checks on each.
        for (class_1792 glaive : List.of(ModItems.FLESH_GLAIVE, ModItems.MARROW_REAPER)) {
            class_1799 stack = new class_1799(glaive);
            class_1657 player = new class_1657(WORLD);
            // A tick on a class_638 world triggers nothing, even with the glaive selected.
            glaive.method_7888(stack, new class_638(), player, 0, true);
            assertNull(playing(stack, "opening_controller"));
            // A server-world tick with the last argument true triggers opening.
            glaive.method_7888(stack, WORLD, player, 0, true);
            assertEquals("opening", playing(stack, "opening_controller"));
            // The same tick with false triggers closing and clears opening.
            glaive.method_7888(stack, WORLD, player, 0, false);
            assertEquals("closing", playing(stack, "closing_controller"));
            assertNull(playing(stack, "opening_controller"));
        }
    }

    /**
     * The renderer is held as a raw GeoItemRenderer so that any item's renderer fits one variable,
     * and that needs these suppressions.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void eachGeckoItemHandsOnOneRendererWhoseFilesExist() throws Exception {
        List<class_1792> items = List.of(ModItems.ASSASSIN_DAGGER, ModItems.PALADIN_SWORD, ModItems.PALADIN_SHIELD, ModItems.WARRIOR_AXE,
                ModItems.FIRE_STAFF, ModItems.ICE_STAFF, ModItems.ARCHER_BOW, ModItems.FLESH_GLAIVE, ModItems.MARROW_REAPER);
        List<Integer> fileCounts = new ArrayList<>();
        for (class_1792 item : items) {
            List<GeoRenderProvider> providers = new ArrayList<>();
            ((GeoItem) item).createGeoRenderer(providers::add);
            // Only the first provider is used, and asking it twice must give the same renderer
            // object.
            GeoItemRenderer renderer = providers.get(0).getGeoItemRenderer();
            assertSame(renderer, providers.get(0).getGeoItemRenderer());
            // The first resolved path is the geometry file. For the marrow reaper the second one
            // is its texture.
            List<String> files = renderer.getGeoModel().resolveResources((GeoItem) item);
            fileCounts.add(files.size());
            assertTrue(files.get(0).endsWith(".geo.json"));
            if (item == ModItems.MARROW_REAPER) {
                assertEquals("assets/classicscapesgear/textures/item/marrow_reaper.png", files.get(1));
            }
        }
        // The first four items resolve 2 files each, and the staffs, bow and glaives resolve 3, in
        // the order of the item list above.
        assertEquals(List.of(2, 2, 2, 2, 3, 3, 3, 3, 3), fileCounts);
        // The animation files must contain every name the controllers trigger in the tests above.
        assertTrue(TestGame.animationNames("archer_bow").containsAll(List.of("idle", "shoot", "shoot_loop")));
        assertTrue(TestGame.animationNames("flesh_glaive").containsAll(List.of("opening", "closing")));
    }
}
