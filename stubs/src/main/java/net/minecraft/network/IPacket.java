// Stand-in for Minecraft's IPacket (the engine cannot be had here; no network runs).
package net.minecraft.network;

/**
 * Declares none of vanilla's read, write and process methods.
 */
public interface IPacket<T> {
}
