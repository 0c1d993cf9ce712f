/*
 * Abstract ApplicationInfoHolder that forwards newCall and getName unchanged to the PendingTask
 * passed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DelegatingCall extends ApplicationInfoHolder {
    public final ApplicationInfoHolder delegate;

    public DelegatingCall(PendingTask pendingTask) {
        this.delegate = pendingTask;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ApplicationInfoHolder
    public final ProgressListener newCall(MethodDescriptor methodDescriptor, CallOptions callOptions) {
        return this.delegate.newCall(methodDescriptor, callOptions);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ApplicationInfoHolder
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final String toString() {
        // Uses the runtime subclass's simple name, so each subclass prints under its own name and
        // shows the delegate as a field.
        return new ObjectDescriber(getClass().getSimpleName()).addField(this.delegate, "delegate").toString();
    }
}
