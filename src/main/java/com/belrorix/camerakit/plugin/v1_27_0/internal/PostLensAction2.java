/*
 * Runs one step for a lens core controller. When upstream is already disposed it does nothing.
 * Otherwise it pauses the effect for state through mapper, passes the result to downstream and
 * then reports it to upstream with onSuccess. It returns Unit3.INSTANCE whenever it completes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PostLensAction2 extends FunctionBase implements ValueMapper4 {

    public final Marker23 upstream;

    public final Supplier2 sourceScope;

    public final Object fallback;

    public final EffectPauser mapper;

    public final Object state;

    public final ValueMapper4 downstream;

    public PostLensAction2(FlowableSubscriber upstream, Supplier2 sourceScope, Object fallback, EffectPauser mapper, Object state, ValueMapper4 downstream) {
        super(1);
        this.upstream = upstream;
        this.sourceScope = sourceScope;
        this.fallback = fallback;
        this.mapper = mapper;
        this.state = state;
        this.downstream = downstream;
    }

    @Override
    public final Object map(Object lensCoreController) {
        Intrinsics2.checkNotNullParameter(lensCoreController, "$this$post");
        if (((FlowableSubscriber) upstream).isDisposed()) {
            return Unit3.INSTANCE;
        }

        sourceScope.get();
        // temp starts as fallback, so if pauseEffect throws, downstream gets fallback; the
        // exception then propagates and onSuccess is not called.
        Object temp = this.fallback;

        try {
            temp = mapper.pauseEffect(state);
        } finally {
            // The downstream always receives the result, or the fallback if pausing failed.
            downstream.map(temp);
        }

        ((FlowableSubscriber) upstream).onSuccess(temp);

        return Unit3.INSTANCE;
    }
}
