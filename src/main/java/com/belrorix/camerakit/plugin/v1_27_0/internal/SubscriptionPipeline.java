/*
 * Unless the subscriber is already disposed, bundles it with the source supplier, both arguments,
 * the strategy and the mapper into a GuardedLockedAction. It posts that to the CodecHost and
 * stores the disposable from post() in the subscriber via DisposableHelper.set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionPipeline implements Action {
    public final CodecHost chain;
    public final Supplier2 sourceSupplier;
    public final Object argument;
    public final Object secondArgument;
    public final ValueMapper4 mapper;
    public final DefaultFilterApplicator4 strategy;

    /**
     * The constructor's parameter order differs from the field order: strategy comes before
     * secondArgument.
     */
    public SubscriptionPipeline(CodecHost chain, Supplier2 sourceSupplier, Object argument, DefaultFilterApplicator4 strategy, Object secondArgument, ValueMapper4 mapper) {
        this.chain = chain;
        this.sourceSupplier = sourceSupplier;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.mapper = mapper;
        this.strategy = strategy;
    }

    @Override
    public final void accept(Marker23 it) {
        FlowableSubscriber subscriber = (FlowableSubscriber) it;
        // Checking first avoids posting work for a subscriber that has already been disposed.
        if (subscriber.isDisposed()) {
            return;
        }
        CodecHost chain = this.chain;
        GuardedLockedAction action = new GuardedLockedAction(subscriber, this.sourceSupplier, this.argument, this.strategy, this.secondArgument, this.mapper);
        DisposableHelper.set(subscriber, chain.post(action));
    }
}
