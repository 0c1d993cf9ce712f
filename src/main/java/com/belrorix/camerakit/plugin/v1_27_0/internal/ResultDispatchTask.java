/*
 * Runnable that delivers one stored ResultItem to the publisher's observers when it runs, on
 * whatever thread executes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands a result item to the publisher's observers.
 */
public final class ResultDispatchTask implements Runnable
{
    public final ResultPublisher dispatcher;
    public final ResultItem items;

    public ResultDispatchTask( ResultPublisher dispatcher,ResultItem items )
    {
        this.dispatcher = dispatcher;
        this.items = items;
    }
    @Override
    public final void run()
    {
        // Each run sends the same item again, so running the task twice delivers it twice.
        this.dispatcher.observers.onNext( this.items );
    }
}
