/*
 * Converts InetAddress values to and from JSON strings, with JSON null mapping to a Java null in
 * both directions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.InetAddress;

public final class InetAddressCodec extends ValueCodec {

    @Override public final Object read(JsonReader in) {
        try {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // getByName accepts a literal address or a host name; a name may trigger a DNS lookup,
            // and an UnknownHostException escapes unchecked via sneakyThrow.
            return InetAddress.getByName(in.nextString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override public final void write(JsonWriter out, Object value) {
        out.value(value == null ? null: ((InetAddress) value).getHostAddress());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), though this
        // line always throws first.
        throw (T) thrown;
    }

}
