/*
 * Clears stored lens preferences through the persistence repository and reports to a
 * Consumer<Boolean>. It passes TRUE when the clear completes, and errors go to
 * ErrorToFalseConsumer. If the shared DisposeOnClose is already disposed, it answers FALSE at once
 * without touching storage.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class PreferencesImpl implements LensesComponent.Preferences {
    public final LensesLoader persistenceRepository;
    public final DisposeOnClose state;

    public PreferencesImpl(LensesLoader persistenceRepository, DisposeOnClose disposables) {
        Preconditions5.checkNotNullParameter(persistenceRepository, "persistenceRepository");
        this.persistenceRepository = persistenceRepository;
        this.state = disposables;
    }

    public static final void notifyCleared(Consumer callback) {
        Preconditions5.checkNotNullParameter(callback, "$callback");
        callback.accept(Boolean.TRUE);
    }

    @Override
    public final void clear(Consumer<Boolean> consumer) {
        Preconditions5.checkNotNullParameter(consumer, "callback");
        if (this.state.disposed) {
            consumer.accept(Boolean.FALSE);
        } else {
            // The subscription joins the shared container, so disposing the container cancels a
            // pending clear.
            this.state.add(((PreferencesCache) this.persistenceRepository).clear().subscribe(() -> notifyCleared(consumer), new ErrorToFalseConsumer(consumer)));
        }
    }
}
