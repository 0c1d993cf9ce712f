/*
 * Base type whose subclasses supply an Observable2; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ObservableProvider {

    public ObservableProvider() {
    }

    public abstract Observable2 createObservable();

    public ObservableProvider(int i) {
        this();
    }
}
