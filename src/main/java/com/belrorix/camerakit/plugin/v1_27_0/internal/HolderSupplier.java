/*
 * Supplies an observable over the holder's subject: each emitted value switches to the stream
 * RequestRouter produces for that holder, and the result is shared through
 * SharingTransformer.UNBOUNDED_INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class HolderSupplier extends FunctionBase implements Function02 {
    public final LensRequestsProvider holder;

    public HolderSupplier(LensRequestsProvider holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object get() {
        LensRequestsProvider holder = this.holder;
        MulticastProcessor lensPubSub = holder.subject;
        // getClass makes the call fail fast with NullPointerException if the subject is null.
        lensPubSub.getClass();
        return lensPubSub.asObservable()
                .switchMap(new RequestRouter(holder)).compose(SharingTransformer.UNBOUNDED_INSTANCE);
    }
}
