/*
 * On the client, registers a biped renderer for TribalRangedEntity.entity that uses one texture,
 * shared with TribalEntity, and draws worn armor.
 */
package calbevo.entity.renderer;

import calbevo.entity.TribalRangedEntity;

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
public class TribalRangedRenderer {
    public static class ModelRegisterHandler{
        /**
         * Non-static, so only an instance of ModelRegisterHandler registered on the event bus
         * receives this call.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent e) {
            RenderingRegistry.registerEntityRenderingHandler(TribalRangedEntity.entity, (rm) -> {

                // Shadow radius 0.5F; scale 0 gives the plain body model that the armor layer
                // wraps.
                BipedRenderer customRender = new BipedRenderer(rm, new BipedModel(0), 0.5F) {@Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Returns armor:textures/tribal.png, the same image TribalRenderer returns, so
                    // both entity types look alike.
                    return new ResourceLocation("armor" + ":textures/tribal.png");
                }
                };
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
                return customRender;
            });
        }
    }
}
