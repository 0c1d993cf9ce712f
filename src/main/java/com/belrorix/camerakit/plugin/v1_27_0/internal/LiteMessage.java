package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * A message that can size and write itself in the protobuf wire format.
 */
public abstract class LiteMessage {
    public abstract int getSerializedSize(MessageAdapter schema);

    public abstract void writeTo(MessageOutputWriter output) throws IOException;

    public final byte[] toByteArray() {
        try {
            byte[] result = new byte[getSerializedSize(null)];
            ArrayOutputWriter output = MessageOutputWriter.newInstance(result);
            writeTo(output);
            if (output.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    /**
     * Appends values to a repeated field; a null element fails, and what was added before it is
     * taken back out.
     */
    public static void addAll(Iterable values, List list) {
        if (values instanceof Collection && list instanceof java.util.ArrayList) {
            ((java.util.ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
        }
        int begin = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - begin) + " is null.";
                for (int i = list.size() - 1; i >= begin; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
