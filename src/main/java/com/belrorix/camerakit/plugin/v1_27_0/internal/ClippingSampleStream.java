/*
 * Wraps an AudioSink so that reads and skips follow the clip window held in a ClippedMediaPeriod.
 * While pendingResetPositionUs differs from the sentinel compared here, read and skip return -3
 * and isReady is false; otherwise calls go to the wrapped sink. A read that reaches the clip end
 * becomes an end result that repeats on every later read. Format results have their encoder delay
 * and padding trimmed to fit the clip.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClippingSampleStream implements AudioSink {

    public final ClippedMediaPeriod clippingConfig;
    public final AudioSink sampleStream;
    /**
     * Set once a clipped end has been reported; after that, read returns -4 with flags 4 without
     * calling the wrapped sink.
     */
    public boolean endOfStreamSent;

    public ClippingSampleStream(ClippedMediaPeriod clippingConfig, AudioSink sampleStream) {
        this.clippingConfig = clippingConfig;
        this.sampleStream = sampleStream;
    }

    @Override
    public final void flush() {
        sampleStream.flush();
    }

    @Override
    public final int skip(long timeUs) {
        return clippingConfig.pendingResetPositionUs != -9223372036854775807L ? -3 : sampleStream.skip(timeUs);
    }

    @Override
    public final int read(FormatHolder sink, ReadOptions options, int limit) {
        if (clippingConfig.pendingResetPositionUs != -9223372036854775807L) {
            return -3;
        }
        if (endOfStreamSent) {
            options.flags = 4;
            return -4;
        }
        int result = sampleStream.read(sink, options, limit);
        // On a -5 result, sink.format is rebuilt only when its encoder delay or padding is
        // nonzero, so formats without either pass through unchanged.
        if (result == -5) {
            Format errorInfo = sink.format;
            int encoderDelay = errorInfo.encoderDelay;
            if (encoderDelay != 0 || errorInfo.encoderPadding != 0) {
                // Delay is dropped when clipping the start, padding is kept only up to the end of the source.
                int newEncoderDelay = clippingConfig.startUs != 0L ? 0 : encoderDelay;
                // Example: with startUs 0 and endUs Long.MIN_VALUE, both values are kept; any
                // nonzero startUs zeroes the delay, and any set endUs zeroes the padding.
                int newEncoderPadding = clippingConfig.endUs == Long.MIN_VALUE ? errorInfo.encoderPadding : 0;
                FormatBuilder builder = new FormatBuilder(errorInfo);
                builder.encoderDelay = newEncoderDelay;
                builder.encoderPadding = newEncoderPadding;
                sink.format = new Format(builder);
            }
            return -5;
        } else {
            long endUs = clippingConfig.endUs;
            // The end is forced only when a clip end is set and either a -4 result has a time at
            // or past endUs, or a -3 result comes while the buffered position is Long.MIN_VALUE
            // and no keys are awaited; for example, endUs 5000000 and timeUs 5000000 trigger it.
            if (endUs != Long.MIN_VALUE
                    && ((result == -4 && options.timeUs >= endUs)
                    || (result == -3
                    && clippingConfig.getBufferedPositionUs() == Long.MIN_VALUE
                    && !options.waitingForKeys))) {
                // Cleared before flags is set, so clear cannot wipe the flag value returned with
                // the end result.
                options.clear();
                options.flags = 4;
                endOfStreamSent = true;
                return -4;
            }
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        return clippingConfig.pendingResetPositionUs == -9223372036854775807L && sampleStream.isReady();
    }

}
