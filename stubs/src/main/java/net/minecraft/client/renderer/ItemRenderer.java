// Stand-in for Minecraft's ItemRenderer (the engine cannot be had here; nothing is drawn).
package net.minecraft.client.renderer;

public class ItemRenderer {
}
