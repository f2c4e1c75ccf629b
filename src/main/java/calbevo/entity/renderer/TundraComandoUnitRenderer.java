/*
 * On the client, registers a humanoid renderer for TundraComandoUnitEntity.entity that draws every
 * unit with one skin and renders any armor it wears.
 */
package calbevo.entity.renderer;

import calbevo.entity.TundraComandoUnitEntity;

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
public class TundraComandoUnitRenderer {
    public static class ModelRegisterHandler{
        /**
         * Because this method is not static, registration happens only if an instance of this
         * handler is registered with the event bus.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent e) {
            RenderingRegistry.registerEntityRenderingHandler(TundraComandoUnitEntity.entity, (rm) -> {

                // Base BipedModel at scale 0 with a 0.5F shadow; the override returns one texture
                // whatever entity it receives.
                BipedRenderer customRender = new BipedRenderer(rm, new BipedModel(0), 0.5F) {@Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The "armor" namespace is separate from the calbevo package, so the
                    // file must exist as assets/armor/textures/comandoskin.png.
                    return new ResourceLocation("armor" + ":textures/comandoskin.png");
                }
                };
                // The armor layer uses models scaled 0.5F and 1.0F so armor surfaces sit outside
                // the body rather than inside it.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
                return customRender;
            });
        }
    }
}
