/*
 * On subscription, subscribes the source with a SourceObserver that wraps the downstream observer
 * together with the cleanup action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardSubscribe extends AbstractSource5 {
    public final Action3 cleanup;
    public final ResultListener2 source;

    public ForwardSubscribe(ResultListener2 source, Action3 cleanup) {
        this.source = source;
        this.cleanup = cleanup;
    }

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        this.source.onResult(new SourceObserver(observer, this.cleanup));
    }
}
