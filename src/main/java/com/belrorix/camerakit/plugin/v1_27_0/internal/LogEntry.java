/*
 * Immutable log record of level, tag, message and timestamp, with value equality and hashing over
 * all four fields. The timestamp is given to AbstractEventBase and also kept here for
 * getTimestamp.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LogEntry extends AbstractEventBase {
    public final LogLevel2 level;
    public final String tag;
    public final String message;
    public final long timestamp;

    public LogEntry(LogLevel2 level, String tag, String message, long timestamp) {
        super(timestamp);
        Intrinsics2.checkNotNullParameter(level, "level");
        Intrinsics2.checkNotNullParameter(message, "message");
        this.level = level;
        // tag is not null-checked, unlike level and message, so it may be null; equals compares it
        // with Intrinsics2.areEqual rather than calling equals on it.
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry other = (LogEntry) obj;
        if (level != other.level) {
            return false;
        }
        if (!Intrinsics2.areEqual(tag, other.tag)) {
            return false;
        }
        if (!Intrinsics2.areEqual(message, other.message)) {
            return false;
        }
        return timestamp == other.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash starts from level, multiplies by 31 before mixing in tag, mixes in message,
        // then adds Long.hashCode of the timestamp, so entries that are equal get equal hashes.
        int result = level.hashCode();
        result = HashCodes.mix(tag, result * 31, 31);
        result = HashCodes.mix(message, result, 31);
        return result + Long.hashCode(timestamp);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Log(level=");
        sb.append(level);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(", message=");
        sb.append(message);
        sb.append(", timestamp=");
        // appendAndClose finishes the text with the timestamp and the closing parenthesis.
        return MessageFormatter.appendAndClose(sb, timestamp, ')');
    }
}
