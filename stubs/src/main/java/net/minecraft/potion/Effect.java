// Stand-in for Minecraft's Effect (the engine cannot be had here): a kind of potion effect.
package net.minecraft.potion;

/**
 * Has no type or color, which vanilla's Effect constructor takes.
 */
public class Effect {
}
