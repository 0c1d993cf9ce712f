/*
 * Abstract options type exposing a source text and a raw item list; both constructors end up
 * passing 0 to BaseOptions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public abstract class AbstractLensSource2 extends BaseOptions {

    public AbstractLensSource2() {
        super(0);
    }

    public AbstractLensSource2(int unused) {
        this();
    }

    public abstract NonBlankText getSource();

    public abstract List getItems();
}
