// Stand-in for Minecraft's client world: only its time, which the host raises by one a tick.
package net.minecraft;

public class class_638 {
	public long time;

	public long method_75260() {
		return time;
	}
}
