/*
 * Block for the ultra chest that owns an UltraChestBlockEntity, built by the provider factory for
 * each position and state passed to it.
 */
package com.tortefen.block;

import com.tortefen.block.entity.UltraChestBlockEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class UltraChestBlock extends class_2248 implements class_2343 {

    public UltraChestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new UltraChestBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Returns one render type constant regardless of state, the same as the other two chest
        // blocks.
        return class_2464.field_11456;
    }
}
