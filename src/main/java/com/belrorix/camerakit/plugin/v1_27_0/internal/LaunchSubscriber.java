/*
 * Starts an action for an observer by posting work through lensCore. accept casts the observer to
 * FlowableSubscriber. Unless that subscriber is already disposed, it posts a ResultDispatcher
 * carrying the scheduler, param, dispatch scope, input and action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LaunchSubscriber implements Action {
    public final CodecHost lensCore;
    public final Supplier2 scheduler;
    public final Object param;
    public final FilterApplicator dispatchScope;
    public final Object input;
    public final ValueMapper4 action;

    public LaunchSubscriber(CodecHost lensCore,
                               Supplier2 scheduler,
                               Object param,
                               FilterApplicator dispatchScope,
                               Object input,
                               ValueMapper4 action) {
        this.lensCore = lensCore;
        this.scheduler = scheduler;
        this.param = param;
        this.dispatchScope = dispatchScope;
        this.input = input;
        this.action = action;
    }

    @Override
    public final void accept(Marker23 observer) {
        FlowableSubscriber it = (FlowableSubscriber) observer;
        // When already disposed, nothing is posted and nothing is stored.
        if (!it.isDisposed()) {
            // What post returns is stored on the subscriber through DisposableHelper.set, tying
            // the posted work to that subscriber.
            DisposableHelper.set(
                    it,
                    lensCore.post(
                            new ResultDispatcher(
                                    it,
                                    scheduler,
                                    param,
                                    dispatchScope,
                                    input,
                                    action
                            )
                    )
            );
        }
    }
}
