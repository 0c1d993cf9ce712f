/*
 * Maps a pair of native log level and message text to a NativeLogEvent that carries the matching
 * level and the same text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.Logger;

/**
 * Turns a (level, message) pair the native core logged into a NativeLogEvent. Verbose messages
 * count as debug ones.
 */
public final class NativeLogEntryMapper implements ValueMapper2 {
    public final NativeLogSource source;

    public NativeLogEntryMapper(NativeLogSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        ObjectPair entry = (ObjectPair) obj;
        // The pair itself must be present, because both its halves are read below.
        Preconditions5.checkNotNull(entry, "<name for destructuring parameter 0>");
        Logger.LogLevel level = (Logger.LogLevel) entry.first;
        LogLevel nativeLevel;
        // ERROR, WARNING and INFO keep their meaning, and any other level becomes DEBUG, so
        // (WARNING, "x") gives a WARNING event with message "x".
        switch (level) {
            case ERROR:
                nativeLevel = LogLevel.ERROR;
                break;
            case WARNING:
                nativeLevel = LogLevel.WARNING;
                break;
            case INFO:
                nativeLevel = LogLevel.INFO;
                break;
            default:
                nativeLevel = LogLevel.DEBUG;
                break;
        }
        return new NativeLogEvent(nativeLevel, (String) entry.second);
    }
}
