package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * Formats an HTTP/2 frame header for the frame reader's log: direction, stream, length, type and flags.
 */
public final class FrameFormatter {
    private static final String[] TYPES = {
            "DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS", "PUSH_PROMISE", "PING", "GOAWAY",
            "WINDOW_UPDATE", "CONTINUATION"};

    private FrameFormatter() {
    }

    public static String formatHeader(boolean inbound, int streamId, int length, byte type, byte flags) {
        String typeName = type >= 0 && type < TYPES.length ? TYPES[type] : String.format(Locale.US, "0x%02x", type);
        return String.format(Locale.US, "%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length,
                typeName, flags & 0xff);
    }
}
