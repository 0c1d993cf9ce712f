/*
 * Wraps a DisposableSchedulersProvider. createSource builds a SchedulerProvider3 over a
 * one-element list holding the given string together with that same provider. dispose and
 * isDisposed forward to the provider.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStreamFactory implements Disposable2 {
    public final DisposableSchedulersProvider lensCore;

    public LensStreamFactory(DisposableSchedulersProvider lensCore2) {
        this.lensCore = lensCore2;
    }

    @Override
    public final boolean isDisposed() {
        return this.lensCore.disposed.get();
    }

    public final SchedulerProvider3 createSource(String str) {
        return new SchedulerProvider3(new ListWrapper(ArrayUtilsKt.toSingletonList(str)), this.lensCore);
    }

    @Override
    public final void dispose() {
        this.lensCore.dispose();
    }
}
