/*
 * Client-only registration that draws the entity type held in RockItem.arrow as a flat item sprite
 * rather than a 3D model.
 */
package calbevo.entity.renderer;

import calbevo.item.RockItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RockRenderer {
    public static class ModelRegisterHandler{
        /**
         * This is an instance method, so the handler object must be on the event bus for
         * ModelRegistryEvent to trigger this registration.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent e) {
            RenderingRegistry.registerEntityRenderingHandler(RockItem.arrow, (rm) -> {
                return new SpriteRenderer(rm, Minecraft.func_71410_x().func_175599_af());
            });
        }
    }
}
