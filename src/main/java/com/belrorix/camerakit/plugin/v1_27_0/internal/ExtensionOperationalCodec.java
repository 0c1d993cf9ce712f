/*
 * Serializes ExtensionOperationalMetricEvent values to bytes and back. writeTo writes the prefix
 * as a length-prefixed modified UTF-8 string followed by the raw data bytes. parse reads the
 * prefix back and treats every remaining byte as the data.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stores an extension's operational metric as its prefix (modified UTF-8) followed by the encoded
 * metric.
 */
public final class ExtensionOperationalCodec implements EventSerializer {
    public static final ExtensionOperationalCodec INSTANCE = new ExtensionOperationalCodec();

    private ExtensionOperationalCodec() {
    }

    @Override
    public final void writeTo(Object value, ByteArrayOutputStream outputStream) throws IOException {
        ExtensionOperationalMetricEvent event = (ExtensionOperationalMetricEvent) value;
        Preconditions5.checkNotNullParameter(event, "value");
        Preconditions5.checkNotNullParameter(outputStream, "outputStream");
        new DataOutputStream(outputStream).writeUTF(event.prefix);
        outputStream.write(event.data);
    }

    @Override
    public final Object parse(byte[] byteArray) throws IOException {
        Preconditions5.checkNotNullParameter(byteArray, "byteArray");
        // An empty array is rejected with a clear message, where readUTF would otherwise fail with
        // a bare end-of-file error.
        if (byteArray.length == 0) {
            throw new IOException("Cannot parse ExtensionOperationalMetricEvent from an empty bytes array");
        }
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(byteArray));
        String prefix = input.readUTF();
        // On a byte-array stream, available() is the exact count left. For example, a 10-byte
        // array whose prefix is "ab" (2 length bytes plus 2) leaves 6 data bytes.
        byte[] data = new byte[input.available()];
        input.readFully(data);
        return new ExtensionOperationalMetricEvent(prefix, data);
    }
}
