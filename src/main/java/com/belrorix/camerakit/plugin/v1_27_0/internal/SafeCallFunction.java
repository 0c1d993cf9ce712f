/*
 * Runs once a core-manager wrapper arrives. If the owner is not yet disposed, it calls onStart and
 * resolves the argument through the factory. It then hands the result to onFinally and delivers it
 * to the owner through onSuccess.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class SafeCallFunction extends Lambda implements Function12 {
    public final Marker23 owner;
    public final Function02 onStart;
    public final Object initial;
    public final FilterApplicator factory;
    public final Object argument;
    public final Function12 onFinally;

    public SafeCallFunction(FlowableSubscriber owner, Function02 onStart, Object initial, FilterApplicator factory, Object argument, Function12 onFinally) {
        super(1);
        this.owner = owner;
        this.onStart = onStart;
        this.initial = initial;
        this.factory = factory;
        this.argument = argument;
        this.onFinally = onFinally;
    }

    @Override
    public final Object invoke(Object output) {
        Preconditions5.checkNotNull((LSCoreManagerWrapper) output, "");
        // When the owner is already disposed, nothing runs and only Unit is returned.
        if (!((FlowableSubscriber) owner).isDisposed()) {
            onStart.invoke();
            // value starts as initial, so onFinally still receives a value if resolve throws; the
            // exception then skips onSuccess and propagates.
            Object value = initial;
            try {
                FilterApplicator holder = factory;
                Object arg = argument;
                value = holder.resolve(arg);
            } finally {
              onFinally.invoke(value);
            }
            ((FlowableSubscriber) owner).onSuccess(value);
        }
        return Unit3.INSTANCE;
    }
}
