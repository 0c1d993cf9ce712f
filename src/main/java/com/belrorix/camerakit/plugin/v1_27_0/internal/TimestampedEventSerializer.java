/*
 * Serializes a TimestampedEvent as an 8-byte big-endian timestamp followed by its raw data bytes,
 * and parses that layout back. Both directions reject records without data, so every accepted
 * encoding is longer than 8 bytes. parse reports every failure unchecked through sneakyThrow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TimestampedEventSerializer implements EventSerializer {
    public static final TimestampedEventSerializer INSTANCE = new TimestampedEventSerializer();

    @Override
    public final void writeTo(Object obj, ByteArrayOutputStream outputStream) throws IOException {
        TimestampedEvent timestampedEvent = (TimestampedEvent)obj;
        Preconditions5.checkNotNull(timestampedEvent, "value");
        Preconditions5.checkNotNull(outputStream, "outputStream");
        // Empty data is rejected, because parse treats exactly 8 bytes as an error and could
        // not read such a record back.
        if(!(!(timestampedEvent.data.length == 0))) {
            throw new IOException(new IllegalStateException("Expected non-empty data in the provided value: " +
                    timestampedEvent));
        }
        // DataOutputStream writes the long big-endian straight into outputStream, so the data
        // bytes follow it immediately.
        new DataOutputStream(outputStream).writeLong(timestampedEvent.timestamp);
        outputStream.write(timestampedEvent.data);
    }

    @Override
    public final Object parse(byte[] byteArray) {
        try {
            Preconditions5.checkNotNull(byteArray, "byteArray");
            if(!(!(byteArray.length == 0))) {
                throw new IOException(new IllegalStateException("Cannot read from an empty byte array"));
            }
            // An array of exactly 8 bytes holds only a timestamp.
            if(!(byteArray.length != 8)) {
                throw new IOException(new IllegalStateException("Provided byte array contains only the timestamp, actual event data is missing"));
            }
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(byteArray));
            long timestamp = dataInputStream.readLong();
            // Example: a 12-byte array gives a timestamp from bytes 0 to 7 and 4 data bytes. An
            // array of 1 to 7 bytes fails inside readLong with EOFException.
            byte[] data = new byte[byteArray.length - 8];
            dataInputStream.readFully(data);
            return new TimestampedEvent(timestamp, data);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
