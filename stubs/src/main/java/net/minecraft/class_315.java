// Stand-in for Minecraft's game options: only the hidden-HUD flag (F1).
package net.minecraft;

public class class_315 {
	public boolean field_1842;
}
