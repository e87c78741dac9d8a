// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type, one registry per
// direction. A payload travels only in a direction that it is registered for.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry("to the server");
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry("to the client");

    private final String direction;
    private final Map<class_8710.class_9154<?>, class_9139<? super class_2540, ? extends class_8710>> codecs = new HashMap<>();

    private PayloadTypeRegistry(String direction) {
        this.direction = direction;
    }

    public static PayloadTypeRegistry playC2S() {
        return PLAY_C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
        if (codecs.putIfAbsent(id, codec) != null) {
            throw new IllegalArgumentException("Packet type " + id + " is already registered " + direction);
        }
    }

    /** Reads a payload of that type from the buffer, with its registered codec. */
    public class_8710 decode(class_2960 id, class_2540 buf) {
        return codec(new class_8710.class_9154<>(id)).decode(buf);
    }

    /** As the connection does: encodes the payload with its codec, and decodes it on the other side. */
    public class_8710 transmit(class_8710 payload) {
        class_9139<? super class_2540, class_8710> codec = codec(payload.method_56479());
        class_2540 buf = new class_2540();
        codec.encode(buf, payload);
        System.out.println("payload " + payload.method_56479() + " sent " + direction + " (" + buf.writtenBytes() + " bytes)");
        return codec.decode(buf);
    }

    @SuppressWarnings("unchecked")
    private class_9139<? super class_2540, class_8710> codec(class_8710.class_9154<?> id) {
        class_9139<? super class_2540, class_8710> codec = (class_9139<? super class_2540, class_8710>) codecs.get(id);
        if (codec == null) {
            throw new IllegalStateException("Payload type " + id + " is not registered to be sent " + direction);
        }
        return codec;
    }
}
