/*
 * Consumer that, for each item it accepts, sends a RemoveLens request with the stored lens id and
 * key to the controller host's lens function.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemEmitter implements ErrorConsumer2 {

    public final LensCoreContext controller;
    public final Lens metadata;

    public final Object key;



    public ItemEmitter(LensCoreContext controller, Lens metadata, Object key) {
        this.controller = controller;
        this.metadata = metadata;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Disposable2 or the cast throws; it is otherwise unused, so the
        // same removal is sent on every call.
        Preconditions5.checkParameter((Disposable2) obj, "it");
        controller.host.getLensFunction().accept(new RemoveLens(metadata.id, key));
    }
}
