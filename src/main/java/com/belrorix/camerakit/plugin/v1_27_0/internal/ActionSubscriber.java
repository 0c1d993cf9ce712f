/*
 * Action that, when accepted with a FlowableSubscriber, builds a LensPostAction from its stored
 * fields, posts it to owner and binds the returned handle to that emitter. An emitter that is
 * already disposed gets nothing posted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionSubscriber implements Action {
    public final CodecHost owner;
    public final Supplier2 supplier;
    public final Object first;
    public final Object second;
    public final ValueMapper4 validator;
    public final DefaultTracker3 lookup;

    public ActionSubscriber(CodecHost owner, Supplier2 supplier, Object first, DefaultTracker3 lookup, Object second, ValueMapper4 validator) {
        this.owner = owner;
        this.supplier = supplier;
        this.first = first;
        this.second = second;
        this.validator = validator;
        this.lookup = lookup;
    }

    @Override
    public final void accept(Marker23 subscription) {
        FlowableSubscriber emitter = (FlowableSubscriber) subscription;

        if (emitter.isDisposed()) {
            return;
        }

        CodecHost owner = this.owner;
        LensPostAction action = new LensPostAction(
                emitter, this.supplier, first, lookup, second, this.validator);

        // getClass() throws NullPointerException if owner is null, before post is reached; setOnce
        // then lets the emitter hold the posted handle.
        owner.getClass();
        DisposableHelper.setOnce(emitter, owner.post(action));
    }
}
