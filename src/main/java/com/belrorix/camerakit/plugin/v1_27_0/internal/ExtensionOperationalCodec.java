package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Stores an extension's operational metric as its timestamp followed by its bytes, the same record
 * layout as TimestampedEventSerializer.
 */
public final class ExtensionOperationalCodec implements EventSerializer {
    public static final ExtensionOperationalCodec INSTANCE = new ExtensionOperationalCodec();

    private ExtensionOperationalCodec() {
    }

    @Override
    public final void writeTo(Object value, ByteArrayOutputStream outputStream) throws IOException {
        ExtensionOperationalMetricEvent event = (ExtensionOperationalMetricEvent) value;
        Preconditions5.checkNotNullParameter(event, "value");
        TimestampedEventSerializer.INSTANCE.writeTo(new TimestampedEvent(event.timestamp, event.data), outputStream);
    }

    @Override
    public final Object parse(byte[] byteArray) {
        TimestampedEvent event = (TimestampedEvent) TimestampedEventSerializer.INSTANCE.parse(byteArray);
        return new ExtensionOperationalMetricEvent(event.timestamp, event.data);
    }
}
