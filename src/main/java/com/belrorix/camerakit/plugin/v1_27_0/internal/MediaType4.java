/*
 * Lists three media kinds: IMAGE, VIDEO and UNKNOWN.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum MediaType4 {
    IMAGE,
    VIDEO,
    UNKNOWN
}
