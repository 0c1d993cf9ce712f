/*
 * Supplies a new ShaderRenderer on every get call, built from the stored lenses component,
 * rotation source and depth source. Those sources are shared by every renderer it creates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessorFactory2 extends FunctionBase implements Supplier2 {
    public final LensProcessorFacade lensesComponent;
    public final LensHolder2 rotationSource;
    public final Gles20Wrapper depthSource;

    public ProcessorFactory2(LensProcessorFacade lensesComponent, LensHolder2 rotationSource, Gles20Wrapper depthSource) {
        super(0);
        this.lensesComponent = lensesComponent;
        this.rotationSource = rotationSource;
        this.depthSource = depthSource;
    }

    @Override
    public final Object get() {
        return new ShaderRenderer(lensesComponent, rotationSource, depthSource);
    }
}
