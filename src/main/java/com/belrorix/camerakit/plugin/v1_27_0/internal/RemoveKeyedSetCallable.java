/*
 * Removes and returns the set stored under the request's id in the owner's event-bus registry,
 * holding the registry's lock during the removal. A missing key yields EmptySetHolder.INSTANCE
 * instead of null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RemoveKeyedSetCallable implements Callable {

    public final FilterManager owner;
    public final LensRequest2 request;

    public RemoveKeyedSetCallable(FilterManager owner, LensRequest2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        DisposableRegistry owner = this.owner.eventBus;
        String id = request.id.text;
        Set removed;
        // Synchronizes on the registry object itself, so any other code that locks the same object
        // cannot run alongside this removal.
        synchronized (owner) {
            Preconditions5.checkNotNullParameter(id, "key");
            removed = (Set) owner.disposables.remove(id);
        }
        return removed == null ? EmptySetHolder.INSTANCE : removed;
    }
}
