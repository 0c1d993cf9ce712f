/*
 * Each listener callback is passed unchanged to the holder field, which is read by casting this to
 * AbstractHolder6, so every concrete subclass has to be one. toString reports the simple class
 * name with that holder as the delegate field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Forwards to the delegate held by the HolderDispatcher subclass.
public abstract class DelegatingObserver2 extends EventDispatcher {

    @Override
    public final void onReady() {
        ((AbstractHolder6) this).holder.onReady();
    }

    @Override
    public void onHeaders(Metadata messageMetadata) {
        ((AbstractHolder6) this).holder.onHeaders(messageMetadata);
    }

    @Override
    public void onClose(Metadata messageMetadata, ErrorInfo2 errorInfo) {
        ((AbstractHolder6) this).holder.onClose(messageMetadata, errorInfo);
    }

    @Override
    public void onMessage(Object error) {
        ((AbstractHolder6) this).holder.onMessage(error);
    }

    public final String describeDelegate() {
        // Used by toString, so printing an instance also reads the holder through the same cast.
        return new ObjectDescriber(getClass().getSimpleName()).addField(((AbstractHolder6) this).holder, "delegate").toString();
    }

    @Override
    public final String toString() {
        return describeDelegate();
    }
}
