/*
 * Enum with the single constant INSTANCE, giving one shared value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum Singleton {
    INSTANCE;

    Singleton() {
    }
}
