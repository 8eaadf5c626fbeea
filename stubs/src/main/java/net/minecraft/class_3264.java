// Stand-in for Minecraft's ResourceType: client assets or server data.
package net.minecraft;

public enum class_3264 {
    field_14188,
    field_14190
}
