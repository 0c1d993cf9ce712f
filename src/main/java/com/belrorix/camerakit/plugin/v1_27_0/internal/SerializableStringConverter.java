/*
 * Converts between Serializable and String without change. encode casts, so a non-String input
 * throws ClassCastException, and decode returns the same string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class SerializableStringConverter implements Marshaller {
    @Override
    public final String encode(Serializable input) {
        return (String) input;
    }

    @Override
    public final Object decode(String input) {
        return input;
    }
}
