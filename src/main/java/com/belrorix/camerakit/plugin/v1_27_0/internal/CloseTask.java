/*
 * Runnable that closes the GL renderer held by its owner processor. The owner and processor fields
 * may refer to different LensCoreImageProcessor instances, and only the owner's renderer is closed
 * here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CloseTask implements Runnable {
    public final LensCoreImageProcessor owner;
    public final SingleFrameWithCallbackInput listener;
    public final LensCoreImageProcessor processor;

    public CloseTask(LensCoreImageProcessor owner, SingleFrameWithCallbackInput listener, LensCoreImageProcessor processor) {
        this.owner = owner;
        this.listener = listener;
        this.processor = processor;
    }

    @Override
    public final void run() {
        owner.glRenderer.close();
        // The texture id and the callback are read but not used further.
        int textureId = processor.textureId;
        CallbackFrame callback = listener.frame;
    }
}
