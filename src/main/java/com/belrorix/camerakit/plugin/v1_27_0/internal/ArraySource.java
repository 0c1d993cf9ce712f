/*
 * On subscription, wraps the held callbacks in a concat subscriber, hands it to the observer, then
 * starts it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ArraySource extends BaseStream {

    public final ResultCallback[] sources;

    public ArraySource(ResultCallback[] sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(Observer2 player) {
        ConcatArraySubscriber concatSubscriber = new ConcatArraySubscriber(sources, player);
        // The observer gets its subscription before onComplete starts processing the sources.
        player.onSubscribe(concatSubscriber);
        concatSubscriber.onComplete();
    }
}
