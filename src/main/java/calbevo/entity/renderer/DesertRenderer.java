/*
 * On the client, registers a humanoid renderer for DesertEntity.entity that uses one fixed skin
 * and draws any armor the entity wears.
 */
package calbevo.entity.renderer;

import calbevo.entity.DesertEntity;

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
public class DesertRenderer {
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent e) {
            RenderingRegistry.registerEntityRenderingHandler(DesertEntity.entity, (rm) -> {

                // Base model at scale 0 with a shadow radius of 0.5F; the override ignores its
                // entity argument, so every instance gets the same texture.
                BipedRenderer customRender = new BipedRenderer(rm, new BipedModel(0), 0.5F) {@Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The concatenation yields armor:textures/desertraider2.png, a texture under
                    // the armor namespace rather than calbevo.
                    return new ResourceLocation("armor" + ":textures/desertraider2.png");
                }
                };
                // The armor models are inflated by 0.5F and 1.0F so armor pieces draw just outside
                // the scale-0 body instead of clipping into it.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
                return customRender;
            });
        }
    }
}
