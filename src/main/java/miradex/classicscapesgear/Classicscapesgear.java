/*
 * Runs the mod's common startup: it registers the AutoConfig config first, then items, item
 * groups, entities, a resource reload listener, the NPC data serializer, the old man's default
 * attributes and the data components. ModEntities and ModDataComponents create their entries when
 * their classes load, so calling them here mainly forces that load in this order.
 */
package miradex.classicscapesgear;

import miradex.classicscapesgear.configs.ModConfigs;
import miradex.classicscapesgear.datacomponents.ModDataComponents;
import miradex.classicscapesgear.entity.ModEntities;
import miradex.classicscapesgear.entity.custom.OldManEntity;
import miradex.classicscapesgear.items.ModItemGroups;
import miradex.classicscapesgear.items.ModItems;
import miradex.classicscapesgear.util.DefinitionsLoader;
import miradex.classicscapesgear.util.module.EntityDataSerializerModule;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_3264;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Classicscapesgear implements ModInitializer {
	public static final String MOD_ID = "classicscapesgear";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The armor items read their attributes from this config while ModItems loads.
		AutoConfig.register(ModConfigs.class, PartitioningSerializer.wrap(JanksonConfigSerializer::new));
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();
		ModEntities.registerModEntities();
		ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new DefinitionsLoader());
		EntityDataSerializerModule.register();
		// This runs after registerModEntities, so OLDMAN is already registered when its attribute
		// set is attached.
		FabricDefaultAttributeRegistry.register(ModEntities.OLDMAN, OldManEntity.createNPCAttributes());
		ModDataComponents.register();
	}

	/**
	 * For example, identifierOf("oldman") gives classicscapesgear:oldman, the same id that
	 * ModEntities builds by hand.
	 */
	public static class_2960 identifierOf(String name) {
		return class_2960.method_60655(MOD_ID, name);
	}
}
