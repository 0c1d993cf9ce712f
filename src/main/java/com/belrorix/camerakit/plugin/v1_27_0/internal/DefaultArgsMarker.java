package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Type of the unused last parameter that sets a defaults constructor apart; always passed null.
 */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
