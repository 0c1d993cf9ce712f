/*
 * No-argument function that reads the controller's session processor at invoke time and wraps it
 * in a new SessionHolder on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSessionSupplier extends FunctionBase implements Function02 {
    public final LensController source;

    public LensSessionSupplier(LensController lensController) {
        super(0);
        this.source = lensController;
    }

    @Override
    public final Object invoke() {
        MulticastProcessor session = this.source.session;
        return new SessionHolder(session);
    }
}
