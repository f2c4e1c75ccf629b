// Stand-in for Forge's NetworkHooks (Forge cannot be had here; no network runs).
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	/**
	 * Returns the message itself; Forge wraps it in a play-channel packet bound for the client.
	 */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}
}
