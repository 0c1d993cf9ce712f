/*
 * Supplies a new LensCoreSubjectProvider around the bundle source's current subject on each get
 * call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContextProvider extends FunctionBase implements Supplier2 {
    public final BundleSource bundleSource;

    public ContextProvider(BundleSource bundleSource) {
        super(0);
        this.bundleSource = bundleSource;
    }

    @Override
    public final Object get() {
        WrappableFlowable subject = bundleSource.subject;
        // getClass is called only to throw NullPointerException early when the subject is null.
        subject.getClass();
        return new LensCoreSubjectProvider(subject);
    }
}
