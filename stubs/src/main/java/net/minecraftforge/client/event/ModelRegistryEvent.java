// Stand-in for Forge's ModelRegistryEvent (Forge cannot be had here): posted on the mod bus when models register.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
