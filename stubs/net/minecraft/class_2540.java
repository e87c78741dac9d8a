// Stand-in for the game's PacketByteBuf (class_2540): what is written is read back in the same order.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private ByteBuffer readable;

    public class_2540 method_53002(int value) {
        written.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
        return this;
    }

    public int readInt() {
        if (readable == null) {
            readable = ByteBuffer.wrap(written.toByteArray());
        }
        return readable.getInt();
    }

    /**
     * Writes three ints, twelve bytes, where the game packs the position into one long.
     */
    public class_2540 method_10807(class_2338 pos) {
        return method_53002(pos.x()).method_53002(pos.y()).method_53002(pos.z());
    }

    public class_2338 method_10811() {
        return new class_2338(readInt(), readInt(), readInt());
    }

    public int writtenBytes() {
        return written.size();
    }
}
