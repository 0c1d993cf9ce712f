/*
 * Converts between a millisecond count and a Config message holding seconds and nanos.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class TimestampUtils {
    public static final Config fromMillis(long millis) {
        MessageBuilder2 builder = Config.newBuilder();
        // Splits millis into whole seconds and a nanosecond remainder. For example, 1234 ms gives
        // seconds 1 and nanos 234000000. Because Java division truncates, -1234 gives seconds -1
        // and nanos -234000000.
        long seconds = millis / 1000;
        builder.copyOnWrite();
        Config.setSeconds((Config) builder.instance, seconds);
        int i = (int) (millis % ((long) 1000) * 1000000);
        builder.copyOnWrite();
        Config.setNanos((Config) builder.instance, i);
        return (Config) builder.build();
    }

    public static final long toMillis(Config config) {
        // Nanos are truncated to whole milliseconds, so sub-millisecond precision is dropped.
        long secondsMillis = config.getSeconds() * 1000L;
        return (config.getNanos() / 1000000L) + secondsMillis;
    }
}
