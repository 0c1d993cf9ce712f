/*
 * Wraps a string that toString returns unchanged, including null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NamedText {

    public final String text;

    public NamedText(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }

}
