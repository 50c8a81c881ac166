// Stand-in for Minecraft's slot action types: PICKUP only.
package net.minecraft;

public enum class_1713 {
	field_7790
}
