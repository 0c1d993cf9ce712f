/*
 * Holds a required delegate repository together with a start flag that begins false and an item
 * list that begins empty; the constructor rejects a null delegate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensRepositoryInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegatingLensRepository implements LensRepositoryInjector {
    public final LensRepositoryInjector delegate;
    public final AtomicBoolean started;
    public final List items;

    public DelegatingLensRepository(LensRepositoryInjector delegate) {
        Intrinsics2.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.started = new AtomicBoolean(false);
        this.items = new ArrayList();
    }
}
