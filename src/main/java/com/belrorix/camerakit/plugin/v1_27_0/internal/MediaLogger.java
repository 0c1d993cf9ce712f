package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * The tagged log of one media recording part, bound to the transaction it works for. Media logging
 * is compiled out of this build: messages go to the debug trail only.
 */
public final class MediaLogger {
    public final String tag;
    public final MediaTransaction transaction;

    public MediaLogger(String tag, MediaTransaction transaction) {
        Preconditions3.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.transaction = transaction;
    }

    public static void trace(String format, Object[] args) {
        Logger3.logger.trace(String.format(Locale.US, format, args));
    }

    public static void log(String format, Object[] args) {
        Logger3.logger.debug(String.format(Locale.US, format, args));
    }

    public static void logFormatted(String format, Object[] args) {
        log(format, args);
    }
}
