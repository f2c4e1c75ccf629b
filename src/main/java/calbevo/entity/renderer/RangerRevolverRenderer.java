/*
 * On the client, makes the entity type in RangerRevolverItem.arrow render as a flat item sprite,
 * so the projectile shows as a 2D item picture.
 */
package calbevo.entity.renderer;

import calbevo.item.RangerRevolverItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RangerRevolverRenderer {
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent e) {
            // The factory receives the renderer manager rm; the item renderer comes from the
            // Minecraft instance at creation time.
            RenderingRegistry.registerEntityRenderingHandler(RangerRevolverItem.arrow, (rm) -> {
                return new SpriteRenderer(rm, Minecraft.func_71410_x().func_175599_af());
            });
        }
    }
}
