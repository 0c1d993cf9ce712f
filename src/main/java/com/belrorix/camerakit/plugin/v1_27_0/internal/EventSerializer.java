package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Turns events of one kind into bytes for the event queue file, and back.
 */
public interface EventSerializer {
    void writeTo(Object value, ByteArrayOutputStream outputStream) throws IOException;

    Object parse(byte[] byteArray) throws IOException;
}
