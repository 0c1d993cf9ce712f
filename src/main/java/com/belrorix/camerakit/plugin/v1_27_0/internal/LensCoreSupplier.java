/*
 * Each invoke builds a new DefaultLensCore from the controller's lensCore and the controller
 * itself. It hands the core fresh mutable holders: a LensCoreState, an empty byte array and a
 * BoolHolder, then logs the creation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Creates a new {@link DefaultLensCore}.
 */
public final class LensCoreSupplier extends FunctionBase implements Function02 {
    public final LensSessionController dependencies;

    public LensCoreSupplier(LensSessionController dependencies) {
        super(0);
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke() {
        // The holders are created per call, so lens cores from separate invoke calls share none of
        // them.
        ObjectRef stateRef = new ObjectRef();
        stateRef.element = new LensCoreState();
        ObjectRef bytesRef = new ObjectRef();
        bytesRef.element = new byte[0];
        BoolHolder lensCoreValid = new BoolHolder();
        DefaultLensCore lensCore = new DefaultLensCore(this.dependencies.lensCore, lensCoreValid, this.dependencies, stateRef, bytesRef);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + lensCore);
        return lensCore;
    }
}
