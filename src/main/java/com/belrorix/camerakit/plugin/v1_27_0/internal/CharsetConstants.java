/*
 * Holds the UTF-8 and US-ASCII charsets as constants, each taken straight from StandardCharsets.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets used by the percent-encoding codec.
 */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
