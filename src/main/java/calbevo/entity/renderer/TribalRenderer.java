/*
 * Client-only: registers a biped renderer for TribalEntity.entity with a fixed texture and an
 * armor layer.
 */
package calbevo.entity.renderer;

import calbevo.entity.TribalEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class TribalRenderer {
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent e) {
            RenderingRegistry.registerEntityRenderingHandler(TribalEntity.entity, (rm) -> {

                // The anonymous subclass overrides only the texture lookup; everything else,
                // including the 0.5F shadow, comes from BipedRenderer.
                BipedRenderer customRender = new BipedRenderer(rm, new BipedModel(0), 0.5F) {@Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every TribalEntity gets armor:textures/tribal.png regardless of the entity
                    // passed in.
                    return new ResourceLocation("armor" + ":textures/tribal.png");
                }
                };
                // Models inflated by 0.5F and 1.0F keep armor drawn just outside the scale-0 body.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
                return customRender;
            });
        }
    }
}
