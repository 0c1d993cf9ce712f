package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An action on one lens layer, named by the lens it acts on.
 */
public abstract class LensSource {
    /**
     * The int argument is ignored; both constructors behave the same.
     */
    public LensSource(int unused) {
        this();
    }

    public LensSource() {
    }

    public abstract NonBlankText getLensId();
}
