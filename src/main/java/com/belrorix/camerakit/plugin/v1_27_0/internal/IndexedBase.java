/*
 * Abstract ArrayBase subclass whose constructors both pass 0 to ArrayBase and ignore any int
 * argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class IndexedBase extends ArrayBase {
    public IndexedBase() {
        super(0);
    }

    public IndexedBase(int i) {
        this();
    }
}
