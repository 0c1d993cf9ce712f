package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the lens feature graph. The repository, processor and preferences are built on first
 * use from the graph's providers; close disposes the graph's disposables.
 */
public abstract class LensesComponentBase implements LensesComponent {
    /**
     * State handed on to the next component of the session; null until one is recorded, and the
     * session then starts from ComponentState.Default.
     */
    public final AtomicReference componentState = new AtomicReference();
    public final SynchronizedLazy2 repository = new SynchronizedLazy2(new LensesRepositoryProvider(this), null);
    public final SynchronizedLazy2 processor = new SynchronizedLazy2(new CameraLensesProcessorFactory(this), null);
    public final SynchronizedLazy2 preferences = new SynchronizedLazy2(new PreferencesProvider(this), null);

    public abstract LensStreamFactory getSchedulersProvider();

    public abstract LensRepository getLensRepository();

    /**
     * The disposables of this component, disposed on close.
     */
    public abstract DisposeOnClose getLensesSession();

    public abstract Observable3 getObservable();

    @Override
    public final LensesComponent.Repository getRepository() {
        return (LensesComponent.Repository) this.repository.getValue();
    }

    @Override
    public final LensesComponent.Processor getProcessor() {
        return (LensesComponent.Processor) this.processor.getValue();
    }

    @Override
    public final LensesComponent.Preferences getPreferences() {
        return (LensesComponent.Preferences) this.preferences.getValue();
    }

    @Override
    public void close() {
        getLensesSession().dispose();
    }
}
