/*
 * Exposes the standard UTF-8 and US-ASCII charsets plus a default for text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets; the default for text is UTF-8.
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    /**
     * The same object as UTF_8, so text without its own charset is handled as UTF-8.
     */
    public static final Charset DEFAULT = UTF_8;
}
