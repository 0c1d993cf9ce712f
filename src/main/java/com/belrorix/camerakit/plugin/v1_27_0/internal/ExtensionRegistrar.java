/*
 * Registers a lens feature metadata repository, backed by the given LensRepository, with an
 * extension registry and exposes that registration as a Disposable2. getDisposable builds the
 * registry key from the reflected type's string: it removes the reflection-unavailable notice and
 * turns '$' into '.', so a nested Outer$Inner becomes Outer.Inner. A null registry or a null
 * closeable yields an empty disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensFeatureMetadataRepository;

import java.io.Closeable;

public final class ExtensionRegistrar implements TrackSource {
    public final Extension.Registry registry;
    public final LensRepository repository;

    public ExtensionRegistrar(Extension.Registry registry, LensRepository lensRepository) {
        this.registry = registry;
        this.repository = lensRepository;
    }

    @Override
    public final Observable3 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        Closeable closeable;
        Extension.Registry registry = this.registry;
        if (registry != null) {
            final LensRepository lensRepository = this.repository;
            try {
                // Lets the catch clause below name ClassNotFoundException.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                closeable = registry.extend(new LensFeatureMetadataRepositoryImpl(lensRepository), StringUtils.replace(StringUtils.replace(ReflectionHelper.createKType(LensFeatureMetadataRepository.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (ClassNotFoundException | LinkageError e) {
                closeable = NoOpCloseable.INSTANCE;
            }
            if (closeable != null) {
                return CloseablesKt.toDisposable(closeable);
            }
        }
        return Disposables2.empty();
    }
}
