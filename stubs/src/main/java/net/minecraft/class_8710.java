package net.minecraft;

/** Minecraft 1.21.1 stand-in: CustomPayload, a packet payload that names its id. */
public interface class_8710 {

    class_9154<? extends class_8710> method_56479();

    /** CustomPayload.Id: the payload's channel. */
    record class_9154<T extends class_8710>(class_2960 id) {
    }
}
