/*
 * A callback run with an LSCoreManagerWrapper receiver. Unless the held subscriber is already
 * disposed, it invokes the starter, resolves the subscriber token through the FilterApplicator,
 * and passes the result first to the result callback and then to onSuccess. It always returns the
 * unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostToLensesFunction extends FunctionBase implements Function12 {
    public final Marker23 this_;
    public final Function02 $starterToken;
    public final Object $tokenToStarter$1;
    public final FilterApplicator $tokenToFuture$1;
    public final Object $subscriberToken$1;
    public final Function12 $futureToStarterResult$1;

    public PostToLensesFunction(Marker23 marker, Function02 starter, Object initialResult, FilterApplicator tokenToFuture, Object subscriberToken, Function12 resultCallback) {
        super(1);
        this_ = marker;
        $starterToken = starter;
        $tokenToStarter$1 = initialResult;
        $tokenToFuture$1 = tokenToFuture;
        $subscriberToken$1 = subscriberToken;
        $futureToStarterResult$1 = resultCallback;
    }

    @Override
    public final Object map(Object obj) {
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        // When the subscriber is already disposed, nothing is invoked and only the unit value is
        // returned.
        if (!((FlowableSubscriber) this_).isDisposed()) {
            $starterToken.invoke();
            // obj2 starts as the initial result so the finally block has a value to pass. If
            // resolve throws, the result callback still receives the initial result, the exception
            // propagates, and onSuccess is not called.
            Object obj2 = $tokenToStarter$1;
            try {
                obj2 = $tokenToFuture$1.resolve($subscriberToken$1);
            } finally {
                $futureToStarterResult$1.map(obj2);
            }
            ((FlowableSubscriber) this_).onSuccess(obj2);
        }
        return UnitValue2.INSTANCE;
    }
}
