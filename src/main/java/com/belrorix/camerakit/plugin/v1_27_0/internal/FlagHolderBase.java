/*
 * Abstract FlagHolder2 whose two constructors both end in super(true, 0); the int argument is
 * ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class FlagHolderBase extends FlagHolder2 {
    public FlagHolderBase() {
        super(true, 0);
    }

    public FlagHolderBase(int i) {
        this();
    }
}
