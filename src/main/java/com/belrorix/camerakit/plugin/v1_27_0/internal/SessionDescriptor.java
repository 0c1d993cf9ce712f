/*
 * Holds a PrimarySource and a ResultListener as two references fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionDescriptor {
    public final PrimarySource primary;
    public final ResultListener secondary;

    public SessionDescriptor(PrimarySource primarySource, ResultListener resultListener) {
        this.primary = primarySource;
        this.secondary = resultListener;
    }
}
