/*
 * Abstract base for types that expose a lens key and a uri; the int constructor ignores its
 * argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractLensKeyed {

    public AbstractLensKeyed(int i) {
        this();
    }

    public AbstractLensKeyed() {}

    public abstract NonBlankText lensKey();

    public abstract AbstractIntBaseAlt uri();
}
