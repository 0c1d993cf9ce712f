/*
 * Bridges a user processor source to an observable lens core stream. Nothing runs until
 * getDisposable or connectInput is called. Each of these switch-maps the lens core stream and
 * subscribes at once. getConfig exposes this object as a stream through FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;

import java.io.Closeable;

public final class UserProcessorImpl implements UserProcessor, TrackSource {
    public final Observable2 lensCore;

    public final Source source;

    public UserProcessorImpl(Source source, Observable2 lensCore) {
        super();

        // Both arguments are rejected at construction if null.
        Intrinsics3.checkParameterNotNull(source, "userProcessorSource");
        Intrinsics3.checkParameterNotNull(lensCore, "observableLensCore");

        this.source = source;
        this.lensCore = lensCore;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Every call starts a new subscription, and the caller owns the returned disposable.
        return this.lensCore.switchMap(new ObservableCreator(this)).subscribe();
    }

    @Override
    public final Closeable connectInput(Input input) {
        Intrinsics3.checkParameterNotNull(input, "input");

        // The subscription for this input is wrapped as a Closeable that the caller is expected to
        // close.
        return CloseablesKt.toCloseable(this.lensCore.switchMap(new UserInputMapper(input)).subscribe());
    }
}
