/*
 * Five parse outcomes: one success and four naming the part that failed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Outcome of HttpUrlBuilder.parse. */
public enum ParseResult {
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
