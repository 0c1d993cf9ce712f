/*
 * Adapts a Publisher3 into an Observable by subscribing the source once per subscriber, with each
 * downstream observer wrapped in a ResultObserver3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObservableWrapper2 extends Observable {
    public final UpstreamSource source;

    public ObservableWrapper2(Publisher3 publisher3) {
        this.source = publisher3;
    }

    @Override
    public final void subscribeActual(Downstream disposableObserver) {
        // The cast back to Publisher3 holds because the constructor only ever stores a Publisher3.
        UpstreamSource source = this.source;
        ((Publisher3) source).subscribe(new ResultObserver3(disposableObserver));
    }
}
