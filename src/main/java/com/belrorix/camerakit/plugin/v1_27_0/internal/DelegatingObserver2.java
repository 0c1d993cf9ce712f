package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Forwards to the delegate held by the HolderDispatcher subclass.
public abstract class DelegatingObserver2 extends EventDispatcher {

    /**
     * Every method casts this to HolderDispatcher, so a subclass of another type fails on first
     * use.
     */
    @Override
    public final void onReady() {
        ((HolderDispatcher) this).holder.onReady();
    }

    @Override
    public void onMetadata(Metadata messageMetadata) {
        ((HolderDispatcher) this).holder.onMetadata(messageMetadata);
    }

    @Override
    public void onClose(Metadata messageMetadata, ErrorInfo2 errorInfo) {
        ((HolderDispatcher) this).holder.onClose(messageMetadata, errorInfo);
    }

    @Override
    public void onEvent(Object error) {
        ((HolderDispatcher) this).holder.onEvent(error);
    }

    public final String describeDelegate() {
        return new ObjectDescriber(getClass().getSimpleName()).addField(((HolderDispatcher) this).holder, "delegate").toString();
    }

    @Override
    public final String toString() {
        // Gives the same text as describeDelegate: the simple class name plus the delegate field.
        return describeDelegate();
    }
}
