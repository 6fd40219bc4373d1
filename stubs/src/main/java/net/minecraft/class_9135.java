package net.minecraft;

/** Minecraft 1.21.1 stand-in: PacketCodecs, the codecs the mod's payload is built from. */
public final class class_9135 {
    public static final class_9139<class_9129, Integer> field_49675 = new class_9139<>() {
        @Override
        public Integer decode(class_9129 buf) {
            return buf.readInt();
        }

        @Override
        public void encode(class_9129 buf, Integer value) {
            buf.writeInt(value);
        }
    };

    private class_9135() {
    }
}
