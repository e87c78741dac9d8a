/*
 * Defines a client-to-server message that carries one slot index, along with the id and codec the
 * networking layer uses to recognise and serialize it. The codec writes the index as a single int
 * and reads it back with readInt. register() adds the type for the client-to-server direction
 * only, and it must run before the packet is sent or received.
 */
package com.tortefen.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ClaimLootPacket(int slotIndex) implements class_8710 {
    public static final class_8710.class_9154<ClaimLootPacket> PACKET_ID = new class_8710.class_9154<>(class_2960.method_60655("chests", "claim_loot"));
    /**
     * Decode must mirror encode exactly (one int and nothing else), so adding a field means
     * changing both methods in the same order.
     */
    public static final class_9139<class_2540, ClaimLootPacket> PACKET_CODEC = new class_9139<>() {
        @Override
        public ClaimLootPacket decode(class_2540 buf) {
            return new ClaimLootPacket(buf.readInt());
        }

        @Override
        public void encode(class_2540 buf, ClaimLootPacket packet) {
            buf.method_53002(packet.slotIndex());
        }
    };

    @Override
    public class_8710.class_9154<?> method_56479() {
        return PACKET_ID;
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(PACKET_ID, PACKET_CODEC);
    }
}
