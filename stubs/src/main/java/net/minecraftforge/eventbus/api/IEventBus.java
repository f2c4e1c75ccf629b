// Stand-in for Forge's IEventBus (Forge cannot be had here).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
