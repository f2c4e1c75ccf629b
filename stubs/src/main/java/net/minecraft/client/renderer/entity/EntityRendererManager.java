// Stand-in for Minecraft's EntityRendererManager (the engine cannot be had here; nothing is drawn).
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
