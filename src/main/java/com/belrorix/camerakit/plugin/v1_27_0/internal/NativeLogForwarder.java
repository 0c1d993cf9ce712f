/*
 * Forwards native log events to the owner's diagnostics reporter as LogEntry records tagged
 * LensCore. Each entry carries the native level mapped to LogLevel2, the native message, and the
 * current time in milliseconds from the owner's system clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NativeLogForwarder implements ErrorConsumer2 {
    public final LensCoreSource owner;

    public NativeLogForwarder(LensCoreSource lensCoreSource) {
        this.owner = lensCoreSource;
    }

    @Override
    public final void accept(Object obj) {
        NativeLogEvent nativeLogEvent = (NativeLogEvent) obj;
        Preconditions5.checkNotNull(nativeLogEvent, "nativeLog");
        LogLevel level = nativeLogEvent.level;
        LogLevel2 log2;
        switch (level) {
            case ERROR:
                log2 = LogLevel2.ERROR;
                break;
            case WARNING:
                log2 = LogLevel2.WARN;
                break;
            case INFO:
            // INFO and USER both map to INFO, so the two cannot be told apart downstream.
            case USER:
                log2 = LogLevel2.INFO;
                break;
            case DEBUG:
                log2 = LogLevel2.DEBUG;
                break;
            default:
                // Any level outside the listed cases throws UnhandledStateException.
                throw new UnhandledStateException();
        }
        LensCoreSource lensCoreSource = this.owner;
        lensCoreSource.diagnosticsRecordEventReporter.report(new LogEntry(log2, "LensCore", nativeLogEvent.message, ClockExtensions.toMillis(lensCoreSource.systemClock)));
    }
}
