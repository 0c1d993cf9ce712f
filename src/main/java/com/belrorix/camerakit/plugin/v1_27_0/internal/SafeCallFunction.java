package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class SafeCallFunction extends Lambda implements Function12 {
    public final EmitterHandle owner;
    public final Function02 onStart;
    public final Object initial;
    public final SubscriptionHolder factory;
    public final Object argument;
    public final Function12 onFinally;

    public SafeCallFunction(EmitterHandle owner, Function02 onStart, Object initial, SubscriptionHolder factory, Object argument, Function12 onFinally) {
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
        if (!((FlowableSubscriber) owner).isDisposed()) {
            onStart.invoke();
            Object value = initial;
            try {
                SubscriptionHolder holder = factory;
                Object arg = argument;
                value = holder.compute(arg);
            } finally {
              onFinally.invoke(value);
            }
            ((FlowableSubscriber) owner).emit(value);
        }
        return Unit3.INSTANCE;
    }
}
