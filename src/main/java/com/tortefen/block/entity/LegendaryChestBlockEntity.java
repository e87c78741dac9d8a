/*
 * Block entity for the legendary chest whose only job is a GeckoLib open animation. GeckoLib calls
 * registerControllers to build the single controller, and the client's packet receiver calls
 * startOpenAnimation to rewind it so the one-shot animation plays again.
 */
package com.tortefen.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class LegendaryChestBlockEntity extends class_2586 implements GeoBlockEntity {

    /**
     * Null until GeckoLib calls registerControllers, so startOpenAnimation must cope with a
     * missing controller.
     */
    private AnimationController<LegendaryChestBlockEntity> controller;
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    private static final RawAnimation OPEN_ANIMATION = RawAnimation.begin()
            .thenPlay("animation.legendary_chest");

    public LegendaryChestBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LEGENDARY_CHEST_ENTITY, pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Zero transition ticks, and the predicate picks the same animation every time and always
        // continues, so only resets restart playback.
        controller = new AnimationController<>(this, "controller", 0, state -> {
            state.setAnimation(OPEN_ANIMATION);
            return PlayState.CONTINUE;
        });
        controllers.add(controller);
    }

    public void startOpenAnimation() {
        if (controller != null) {
            controller.forceAnimationReset();
        }
        this.method_5431();
        // Skipped while the entity has no world; the cached state is passed as both arguments, so
        // the state itself does not change.
        if (this.field_11863 != null) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
