/*
 * Outcomes of checking a URL: success, or whether the scheme, port or host failed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum UrlValidationResult {
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
