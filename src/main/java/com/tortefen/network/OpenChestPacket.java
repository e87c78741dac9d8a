/*
 * Defines a message that carries one block position, along with its id and codec. Unlike the claim
 * packet, register() adds it for both directions, so the same type and codec serve
 * client-to-server and server-to-client traffic.
 */
package com.tortefen.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenChestPacket(class_2338 pos) implements class_8710 {
    public static final class_8710.class_9154<OpenChestPacket> PACKET_ID = new class_8710.class_9154<>(class_2960.method_60655("chests", "open_chest"));
    public static final class_9139<class_2540, OpenChestPacket> PACKET_CODEC = new class_9139<>() {
        @Override
        public OpenChestPacket decode(class_2540 buf) {
            // Reads the position back with the read call that matches the write in encode; the two
            // must stay paired or the fields shift.
            return new OpenChestPacket(buf.method_10811());
        }

        @Override
        public void encode(class_2540 buf, OpenChestPacket packet) {
            buf.method_10807(packet.pos());
        }
    };

    @Override
    public class_8710.class_9154<?> method_56479() {
        return PACKET_ID;
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(PACKET_ID, PACKET_CODEC);
        // Each direction has its own registry, so the client-to-server registration above does not
        // cover this one; both reuse the same id and codec.
        PayloadTypeRegistry.playS2C().register(PACKET_ID, PACKET_CODEC);
    }
}
