package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset for text written by the I/O helpers: UTF-8.
 */
public final class IoUtils {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
