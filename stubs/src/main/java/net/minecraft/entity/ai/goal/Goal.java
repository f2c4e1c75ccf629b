// Stand-in for Minecraft's Goal (the engine cannot be had here): no AI runs here, so no goal starts by itself.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	/**
	 * Abstract in Minecraft; here false.
	 */
	public boolean func_75250_a() {
		return false;
	}

	public boolean func_75253_b() {
		return func_75250_a();
	}
}
