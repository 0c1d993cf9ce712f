/*
 * Runs in a given Context2 and, when executed, cancels the cancelable it was built with.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancellableTask2 extends ContextRunnable {

    public final Cancelable owner;

    /**
     * The constructor takes a DefaultCancelable, but the field is declared as the Cancelable type.
     */
    public CancellableTask2(DefaultCancelable owner, Context2 context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        owner.cancel();
    }
}
