/*
 * Block for the mythic chest that owns a MythicChestBlockEntity, created by the provider factory
 * for each position and state it is given.
 */
package com.tortefen.block;

import com.tortefen.block.entity.MythicChestBlockEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class MythicChestBlock extends class_2248 implements class_2343 {

    public MythicChestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MythicChestBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // The same render type is returned for every state, matching the legendary and ultra chest
        // blocks.
        return class_2464.field_11456;
    }
}
