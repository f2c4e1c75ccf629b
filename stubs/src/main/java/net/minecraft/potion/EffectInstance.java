// Stand-in for Minecraft's EffectInstance (the engine cannot be had here): an effect with its duration and looks.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private final int duration, amplifier;
	private final boolean ambient, showParticles;

	/**
	 * Amplifier and ambient are stored but, unlike vanilla, have no getters.
	 */
	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	public Effect getPotion() {
		return potion;
	}

	public int getDuration() {
		return duration;
	}

	public boolean doesShowParticles() {
		return showParticles;
	}
}
