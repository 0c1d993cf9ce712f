/*
 * Two-value enum that tells unrestricted access apart from restricted access.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum AccessLevel {
    UNRESTRICTED,
    RESTRICTED
}
