package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Minecraft 1.21.1 stand-in: RegistryByteBuf, bytes written in order and read back in that order. */
public class class_9129 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public void writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(Integer.BYTES).putInt(value).array());
    }

    public int readInt() {
        int value = ByteBuffer.wrap(written.toByteArray(), readerIndex, Integer.BYTES).getInt();
        readerIndex += Integer.BYTES;
        return value;
    }
}
