// Stand-in for Fabric API's FabricDataGenerator: packs of providers, run into the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir) {
        this.output = new FabricDataOutput(outputDir);
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public void run() {
        for (Pack pack : packs) {
            for (FabricModelProvider provider : pack.providers) {
                provider.run();
            }
        }
    }

    public final class Pack {
        private final List<FabricModelProvider> providers = new ArrayList<>();

        /**
         * Only model providers can be added here. Fabric API's Pack.addProvider accepts a factory
         * for any DataProvider.
         */
        public <T extends FabricModelProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends FabricModelProvider> {
            T create(FabricDataOutput output);
        }
    }
}
