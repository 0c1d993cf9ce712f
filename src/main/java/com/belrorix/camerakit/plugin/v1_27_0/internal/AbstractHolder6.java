/*
 * Abstract DelegatingObserver2 subclass that keeps the EventDispatcher given at construction in a
 * public final field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractHolder6 extends DelegatingObserver2 {
    public final EventDispatcher holder;

    public AbstractHolder6(EventDispatcher eventDispatcher) {
        this.holder = eventDispatcher;
    }
}
