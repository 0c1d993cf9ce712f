/*
 * Abstract NamedBase subclass whose constructors both pass raw and 0 to NamedBase.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LabeledStringBase extends NamedBase {
    public LabeledStringBase(String raw) {
        super(raw, 0);
    }

    public LabeledStringBase(String raw, int ignored) {
        this(raw);
    }
}
