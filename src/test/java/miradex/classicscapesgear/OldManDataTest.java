/*
 * Builds old men on server and client worlds and checks four things. It round-trips profession and
 * trade offers through NBT and loads malformed NBT. It syncs NPCData through the data tracker's
 * buffer to a client entity. And it renders the entity through the registered factory.
 */
package miradex.classicscapesgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import miradex.classicscapesgear.entity.ModEntities;
import miradex.classicscapesgear.entity.client.OldManRenderer;
import miradex.classicscapesgear.entity.custom.OldManEntity;
import miradex.classicscapesgear.util.module.OldManProfessionModule;
import miradex.classicscapesgear.util.npcdata.NPCData;
import miradex.classicscapesgear.util.npcdata.NPCProfession;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1914;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_9129;

/** The old man saved and loaded, synced to a client, and rendered there. */
class OldManDataTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(true);
    }

    @Test
    void savedOldManLoadsItsProfessionAndOffersWithTheirUses() {
        // ModEntities.OLDMAN.method_5883 with a world gives a fresh old man, here on the server
        // side.
        class_3218 world = new class_3218();
        OldManEntity saved = ModEntities.OLDMAN.method_5883(world);
        class_1914 used = saved.method_8264().get(0);
        for (int i = 0; i < 3; i++) {
            // The first offer is passed three times, so its use count should reach 3 while the
            // others stay at 0.
            saved.method_8262(used);
        }
        class_2487 nbt = new class_2487();
        // Must return true for the NBT to hold anything the load below can read.
        assertTrue(saved.method_5662(nbt));

        OldManEntity loaded = ModEntities.OLDMAN.method_5883(world);
        loaded.readNbt(nbt);
        // The loaded profession is the DEFAULT instance itself, not just an equal copy.
        assertSame(OldManProfessionModule.DEFAULT, loaded.getNPCData().getProfession());
        // Offers are compared by the item of each offer's method_8250, so list order must survive
        // the round trip.
        assertEquals(saved.method_8264().stream().map(offer -> offer.method_8250().method_7909()).toList(),
                loaded.method_8264().stream().map(offer -> offer.method_8250().method_7909()).toList());
        // Uses are per offer: 3 on the one used and 0 on the next.
        assertEquals(3, loaded.method_8264().get(0).method_8249());
        assertEquals(0, loaded.method_8264().get(1).method_8249());
    }

    @Test
    void npcDataSetOnTheServerIsWhatItSaves() {
        OldManEntity oldMan = ModEntities.OLDMAN.method_5883(new class_3218());
        // OldManProfessionModule has no smith entry, yet the profession is kept as given.
        NPCData data = new NPCData(new NPCProfession(Classicscapesgear.identifierOf("smith"), OldManProfessionModule.DEFAULT.modelLocation()));
        oldMan.setNPCData(data);
        assertSame(data, oldMan.getNPCData());
        class_2487 nbt = new class_2487();
        oldMan.method_5662(nbt);
        // Saving writes the held id, classicscapesgear:smith, under NPCData.profession and does
        // not map it back to DEFAULT.
        assertEquals(new class_2519("classicscapesgear:smith"), ((class_2487) nbt.method_10580("NPCData")).method_10580("profession"));
    }

    @Test
    void malformedOffersGiveAnEmptyList() {
        class_2487 nbt = new class_2487();
        class_2499 offers = new class_2499();
        // An Offers list holding a string instead of an offer compound.
        offers.add(new class_2519("not an offer"));
        nbt.method_10566("Offers", offers);
        OldManEntity loaded = ModEntities.OLDMAN.method_5883(new class_3218());
        loaded.readNbt(nbt);
        // The bad list gives no offers rather than an error, and with no NPCData tag the
        // profession stays DEFAULT.
        assertTrue(loaded.method_8264().isEmpty());
        assertSame(OldManProfessionModule.DEFAULT, loaded.getNPCData().getProfession());
    }

    @Test
    void trackedNpcDataReachesTheClientOldManThroughTheBuffer() {
        OldManEntity server = ModEntities.OLDMAN.method_5883(new class_3218());
        OldManEntity client = ModEntities.OLDMAN.method_5883(new class_638());
        NPCData before = client.getNPCData();
        // This NPCData is built from the profession id alone.
        server.setNPCData(new NPCData(OldManProfessionModule.DEFAULT.id()));

        class_9129 buf = new class_9129();
        // Only dirty entries are written, so the buffer carries just the NPCData change: 1 entry.
        class_2945.writeEntries(server.getDataTracker().getDirtyEntries(), buf);
        List<class_2945.class_7834<?>> received = class_2945.readEntries(buf);
        assertEquals(1, received.size());
        client.getDataTracker().writeUpdatedEntries(received);

        // The client's NPCData is replaced by the very object read from the buffer, and its id
        // maps back to the DEFAULT profession instance.
        assertNotSame(before, client.getNPCData());
        assertSame(received.get(0).value(), client.getNPCData());
        assertSame(OldManProfessionModule.DEFAULT, client.getNPCData().getProfession());
    }

    @Test
    void registeredFactoryRendersTheOldManFromItsAssets() throws Exception {
        class_5617<OldManEntity> factory = EntityRendererRegistry.get(ModEntities.OLDMAN);
        // The factory registered for OLDMAN must build an OldManRenderer from a fresh context.
        OldManRenderer renderer = assertInstanceOf(OldManRenderer.class, factory.create(new class_5617.class_5618()));
        OldManEntity oldMan = ModEntities.OLDMAN.method_5883(new class_638());
        // The geometry path comes from DEFAULT's modelLocation, so
        // identifierOf("geo/oldman.geo.json") resolves to
        // assets/classicscapesgear/geo/oldman.geo.json. The texture and animation files follow it.
        assertEquals(List.of("assets/classicscapesgear/geo/oldman.geo.json", "assets/classicscapesgear/textures/entity/oldman.png",
                "assets/classicscapesgear/animations/oldman.animation.json"), renderer.getGeoModel().resolveResources(oldMan));
        // The old man's animation file must contain idle and walk.
        assertTrue(TestGame.animationNames("oldman").containsAll(List.of("idle", "walk")));
    }
}
