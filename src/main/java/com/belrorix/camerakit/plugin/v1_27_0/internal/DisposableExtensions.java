/*
 * Passes a disposable to a container's isAllowed and returns that same disposable so calls can be
 * chained, ignoring whatever isAllowed gives back.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DisposableExtensions {
    public static final Disposable2 addTo(Disposable2 disposable, EventFilter disposableContainer) {
        Preconditions5.checkNotNullParameter(disposableContainer, "disposableContainer");
        disposableContainer.isAllowed(disposable);
        return disposable;
    }
}
