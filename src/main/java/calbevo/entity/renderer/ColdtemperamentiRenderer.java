/*
 * On the client, registers a renderer for the entity type held in ColdtemperamentiItem.arrow that
 * draws it as a flat sprite of an item.
 */
package calbevo.entity.renderer;

import calbevo.item.ColdtemperamentiItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ColdtemperamentiRenderer {
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent e) {
            RenderingRegistry.registerEntityRenderingHandler(ColdtemperamentiItem.arrow, (rm) -> {
                // SpriteRenderer takes the renderer manager rm plus the client's item renderer,
                // which is looked up from the Minecraft instance each time this factory runs.
                return new SpriteRenderer(rm, Minecraft.func_71410_x().func_175599_af());
            });
        }
    }
}
