/*
 * A one-argument function, run against a non-null LSCoreManagerWrapper. If the session subscriber
 * is not yet disposed, it runs starter and then computes a value with producer.resolve(input). It
 * always passes the outcome to finalizer and then delivers it with onSuccess. It returns Unit
 * whether or not the session was disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class GuardedInvoker extends Lambda implements Function12 {
    public final Marker23 session;
    public final Function02 starter;
    public final Object result;
    public final FilterApplicator producer;
    public final Object input;
    public final Function12 finalizer;

    public GuardedInvoker(FlowableSubscriber session, Function02 starter, Object result, FilterApplicator producer, Object input, Function12 finalizer) {
        super(1);
        this.session = session;
        this.starter = starter;
        this.result = result;
        this.producer = producer;
        this.input = input;
        this.finalizer = finalizer;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) o, "");
        if (!((FlowableSubscriber) session).isDisposed()) {
            starter.invoke();
            // The preset result is what finalizer receives if resolve throws; the exception then
            // propagates and onSuccess is skipped.
            Object proceedResult = this.result;
            try {
                proceedResult = producer.resolve(input);
            } finally {
                finalizer.invoke(proceedResult);
            }
            ((FlowableSubscriber) session).onSuccess(proceedResult);
        }
        return Unit3.INSTANCE;
    }
}
