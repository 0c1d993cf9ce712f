/*
 * Adapts a ResultListener2 to Observable2: each subscription wraps the subscriber in a
 * SingleObserverAdapter and hands it to the source's onResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableBridge extends Observable2 {
    public final ResultListener2 source;

    public ObservableBridge(ResultListener2 sonicListenable) {
        this.source = sonicListenable;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        source.onResult(new SingleObserverAdapter(subscriber2));
    }
}
