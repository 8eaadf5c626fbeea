/*
 * Declares the mod's gear settings for the AutoConfig library. The outer class is the global
 * holder, and the partitioning serializer stores each of its two nested sections in its own file,
 * named by that section's @Config. Each section holds one map per gear piece. A map's keys are
 * attribute identifier strings and its values are doubles. The constructors fill every map with
 * default numbers. The getters return the same live map objects that the serializer reads and
 * writes, so callers and the saved files share one state.
 */
package miradex.classicscapesgear.configs;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

/**
 * The name identifies this config as a whole, and the oak planks texture is drawn as the
 * background of the config screen.
 */
@Config(name = "classicscapesgear")
@Config.Gui.Background("minecraft:textures/block/oak_planks.png")
public class ModConfigs extends PartitioningSerializer.GlobalData {
    /**
     * Category puts the armor section on its own tab, and TransitiveObject shows its fields
     * directly on that tab instead of as one collapsed nested entry.
     */
    @ConfigEntry.Category("armors")
    @ConfigEntry.Gui.TransitiveObject
    public Armors armors = new Armors();
    /**
     * Same arrangement as the armor field, giving the weapon maps a separate tab.
     */
    @ConfigEntry.Category("weapons")
    @ConfigEntry.Gui.TransitiveObject
    public Weapons weapons = new Weapons();

    /**
     * With the partitioning serializer, this name selects the file that holds only the armor
     * section, apart from the weapons file.
     */
    @Config(name = "classicscapesgear-armors")
    public static final class Armors implements ConfigData {

        /**
         * Keys are vanilla attribute identifiers. The constructor writes both constants into each
         * armor map, so after construction every map has exactly these two keys.
         */
        private static final String ARMOR = "minecraft:generic.armor";
        private static final String ARMOR_TOUGHNESS = "minecraft:generic.armor_toughness";

        /**
         * A tooltip count of zero gives the entry no tooltip lines, while the Comment text is
         * written beside the field in the saved file. The getter returns the field's own map
         * rather than a copy, so a caller that edits it changes the config itself.
         */
        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Paladin Helmet Attributes")
        public Map<String,Double> paladinHelmetAttributes = new HashMap<>();
        public Map<String,Double> getPaladinHelmetAttributes(){return paladinHelmetAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Paladin Chestplate Attributes")
        public Map<String,Double> paladinChestplateAttributes = new HashMap<>();
        public Map<String,Double> getPaladinChestplateAttributes(){return paladinChestplateAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Paladin Leggings Attributes")
        public Map<String,Double> paladinLeggingsAttributes = new HashMap<>();
        public Map<String,Double> getPaladinLeggingsAttributes(){return paladinLeggingsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Paladin Boots Attributes")
        public Map<String,Double> paladinBootsAttributes = new HashMap<>();
        public Map<String,Double> getPaladinBootsAttributes(){return paladinBootsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Fire Mage Helmet Attributes")
        public Map<String,Double> fireMageHelmetAttributes = new HashMap<>();
        public Map<String,Double> getFireMageHelmetAttributes(){return fireMageHelmetAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Fire Mage Helmet Attributes")
        public Map<String,Double> fireMageChestplateAttributes = new HashMap<>();
        public Map<String,Double> getFireMageChestplateAttributes(){return fireMageChestplateAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Fire Mage Helmet Attributes")
        public Map<String,Double> fireMageLeggingsAttributes = new HashMap<>();
        public Map<String,Double> getFireMageLeggingsAttributes(){return fireMageLeggingsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Fire Mage Helmet Attributes")
        public Map<String,Double> fireMageBootsAttributes = new HashMap<>();
        public Map<String,Double> getFireMageBootsAttributes(){return fireMageBootsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Archer Helmet Attributes")
        public Map<String,Double> archerHelmetAttributes = new HashMap<>();
        public Map<String,Double> getArcherHelmetAttributes(){return archerHelmetAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Archer Chestplate Attributes")
        public Map<String,Double> archerChestplateAttributes = new HashMap<>();
        public Map<String,Double> getArcherBootsAttributes(){return archerBootsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Archer Leggings Attributes")
        public Map<String,Double> archerLeggingsAttributes = new HashMap<>();
        public Map<String,Double> getArcherLeggingsAttributes(){return archerLeggingsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Archer Boots Attributes")
        public Map<String,Double> archerBootsAttributes = new HashMap<>();
        public Map<String,Double> getArcherChestplateAttributes(){return archerChestplateAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Assassin Helmet Attributes")
        public Map<String,Double> assassinHelmetAttributes = new HashMap<>();
        public Map<String,Double> getAssassinHelmetAttributes(){return assassinHelmetAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Assassin Chestplate Attributes")
        public Map<String,Double> assassinChestplateAttributes = new HashMap<>();
        public Map<String,Double> getAssassinChestplateAttributes(){return assassinChestplateAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Assassin Leggings Attributes")
        public Map<String,Double> assassinLeggingsAttributes = new HashMap<>();
        public Map<String,Double> getAssassinLeggingsAttributes(){return assassinLeggingsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Assassin Boots Attributes")
        public Map<String,Double> assassinBootsAttributes = new HashMap<>();
        public Map<String,Double> getAssassinBootsAttributes(){return assassinBootsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Ice Mage Helmet Attributes")
        public Map<String,Double> iceMageHelmetAttributes = new HashMap<>();
        public Map<String,Double> getIceMageHelmetAttributes(){return iceMageHelmetAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Ice Mage Chestplate Attributes")
        public Map<String,Double> iceMageChestplateAttributes = new HashMap<>();
        public Map<String,Double> getIceMageChestplateAttributes(){return iceMageChestplateAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Ice Mage Leggings Attributes")
        public Map<String,Double> iceMageLeggingsAttributes = new HashMap<>();
        public Map<String,Double> getIceMageLeggingsAttributes(){return iceMageLeggingsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Ice Mage Boots Attributes")
        public Map<String,Double> iceMageBootsAttributes = new HashMap<>();
        public Map<String,Double> getIceMageBootsAttributes(){return iceMageBootsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Warrior Helmet Attributes")
        public Map<String,Double> warriorHelmetAttributes = new HashMap<>();
        public Map<String,Double> getWarriorHelmetAttributes(){return warriorHelmetAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Warrior Chestplate Attributes")
        public Map<String,Double> warriorChestplateAttributes = new HashMap<>();
        public Map<String,Double> getWarriorChestplateAttributes(){return warriorChestplateAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Warrior Leggings Attributes")
        public Map<String,Double>warriorLeggingsAttributes = new HashMap<>();
        public Map<String,Double> getWarriorLeggingsAttributes(){return warriorLeggingsAttributes;}

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Warrior Boots Attributes")
        public Map<String,Double> warriorBootsAttributes = new HashMap<>();
        public Map<String,Double> getWarriorBootsAttributes(){return warriorBootsAttributes;}


        /**
         * Field initializers run before this body, so every map already exists when it is filled
         * here. The numbers follow one pattern per slot: helmet 2.0 armor and 0.5 toughness,
         * chestplate 4.0 and 1.5, leggings 3.0 and 1.0, boots 1.0 and 0.0. Each of the six sets
         * therefore totals 10.0 armor and 3.0 toughness.
         */
        public Armors() {
            initializeAttributes(paladinHelmetAttributes, 2.0, 0.5);
            initializeAttributes(paladinChestplateAttributes, 4.0, 1.5);
            initializeAttributes(paladinLeggingsAttributes, 3.0, 1.0);
            initializeAttributes(paladinBootsAttributes, 1.0, 0.0);
            initializeAttributes(fireMageHelmetAttributes, 2.0, 0.5);
            initializeAttributes(fireMageChestplateAttributes, 4.0, 1.5);
            initializeAttributes(fireMageLeggingsAttributes, 3.0, 1.0);
            initializeAttributes(fireMageBootsAttributes, 1.0, 0.0);
            initializeAttributes(archerHelmetAttributes, 2.0, 0.5);
            initializeAttributes(archerChestplateAttributes, 4.0, 1.5);
            initializeAttributes(archerLeggingsAttributes, 3.0, 1.0);
            initializeAttributes(archerBootsAttributes, 1.0, 0.0);
            initializeAttributes(assassinHelmetAttributes, 2.0, 0.5);
            initializeAttributes(assassinChestplateAttributes, 4.0, 1.5);
            initializeAttributes(assassinLeggingsAttributes, 3.0, 1.0);
            initializeAttributes(assassinBootsAttributes, 1.0, 0.0);
            initializeAttributes(iceMageHelmetAttributes, 2.0, 0.5);
            initializeAttributes(iceMageChestplateAttributes, 4.0, 1.5);
            initializeAttributes(iceMageLeggingsAttributes, 3.0, 1.0);
            initializeAttributes(iceMageBootsAttributes, 1.0, 0.0);
            initializeAttributes(warriorHelmetAttributes, 2.0, 0.5);
            initializeAttributes(warriorChestplateAttributes, 4.0, 1.5);
            initializeAttributes(warriorLeggingsAttributes, 3.0, 1.0);
            initializeAttributes(warriorBootsAttributes, 1.0, 0.0);
        }
        /**
         * put replaces any earlier value under the same key. Calling this twice on one map keeps
         * two entries holding the later numbers rather than adding entries.
         */
        private void initializeAttributes(Map<String, Double> attributes, double armor, double toughness) {
            attributes.put(ARMOR, armor);
            attributes.put(ARMOR_TOUGHNESS, toughness);
        }
    }

    /**
     * Names the file for the weapon section, kept apart from the armor file by the partitioning
     * serializer.
     */
    @Config(name = "classicscapesgear-weapons")
    public static final class Weapons implements ConfigData {

        /**
         * Redeclared because each nested class keeps its own private constants. A weapon map gets
         * an attack damage key on top of the two armor keys.
         */
        private static final String ARMOR = "minecraft:generic.armor";
        private static final String ARMOR_TOUGHNESS = "minecraft:generic.armor_toughness";
        private static final String ATTACK_DAMAGE = "minecraft:generic.attack_damage";

        /**
         * Like the armor getters, this returns the live map, so edits made through it reach the
         * config directly.
         */
        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Assassin Dagger Attributes")
        public Map<String, Double> assassinDaggerAttributes = new HashMap<>();
        public Map<String, Double> getAssassinDaggerAttributes() {
            return assassinDaggerAttributes;
        }

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Paladin Sword Attributes")
        public Map<String, Double> paladinSwordAttributes = new HashMap<>();
        public Map<String, Double> getPaladinSwordAttributes() {
            return paladinSwordAttributes;
        }

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Paladin Sield Attributes")
        public Map<String, Double> paladinShieldAttributes = new HashMap<>();
        public Map<String, Double> getPaladinShieldAttributes() {
            return paladinShieldAttributes;
        }

        @ConfigEntry.Gui.Tooltip(count = 0)
        @Comment("Fire Stuff Attributes")
        public Map<String, Double> fireStuffAttributes = new HashMap<>();
        public Map<String, Double> getFireStuffAttributes() {
            return fireStuffAttributes;
        }

        /**
         * Every weapon map gets the same 2.0 armor and 0.5 toughness and differs only in attack
         * damage. The dagger and sword get 8.0, fireStuffAttributes gets 4.0, and the shield gets
         * 0.0, so its map still carries the attack damage key with a zero value.
         */
        public Weapons() {
            initializeAttributes(assassinDaggerAttributes, 2.0, 0.5, 8.0);
            initializeAttributes(paladinSwordAttributes, 2.0, 0.5, 8.0);
            initializeAttributes(paladinShieldAttributes, 2.0, 0.5, 0.0);
            initializeAttributes(fireStuffAttributes, 2.0, 0.5, 4.0);
        }
        /**
         * Writes all three keys into the given map, each put replacing any earlier value under
         * that key. Because HashMap does not keep insertion order, the saved file may list the
         * keys in a different order than written here.
         */
        private void initializeAttributes(Map<String, Double> attributes, double armor, double toughness, double attackDamage) {
            attributes.put(ARMOR, armor);
            attributes.put(ARMOR_TOUGHNESS, toughness);
            attributes.put(ATTACK_DAMAGE, attackDamage);
        }
    }

}
