/*
 * Registers a LensActivatorSource built on the lens-core stream with the extension registry when
 * the disposable is requested. It returns a disposable that closes that registration, and
 * getConfig turns this into a stream through FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensActivator;

import java.io.Closeable;

/**
 * Offers extensions the session's lens core, as a LensActivator.Source, while started.
 */
public final class LensCoreExtension implements TrackSource {
    public final Extension.Registry registry;
    public final Observable2 lensCore;

    public LensCoreExtension(Extension.Registry registry, Observable2 lensCore) {
        this.registry = registry;
        this.lensCore = lensCore;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        Extension.Registry registry = this.registry;
        // With a null registry nothing is registered and an empty disposable is returned.
        if (registry != null) {
            Closeable closeable;
            try {
                // Lets the catch clause below name ClassNotFoundException.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // The registration key is the reflected type name with the reflection-unavailable
                // suffix removed and each $ turned into a dot, so LensActivator$Source becomes
                // LensActivator.Source.
                closeable = registry.extend(new LensActivatorSource(this.lensCore), StringUtils.replace(StringUtils.replace(ReflectionHelper.createKType(LensActivator.Source.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (ClassNotFoundException | LinkageError e) {
                closeable = NoOpCloseable.INSTANCE;
            }
            // A null result from extend also falls through to the empty disposable.
            if (closeable != null) {
                return CloseablesKt.toDisposable(closeable);
            }
        }
        return Disposables2.empty();
    }
}
