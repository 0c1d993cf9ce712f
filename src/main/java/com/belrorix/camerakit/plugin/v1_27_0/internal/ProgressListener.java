/*
 * Abstract listener with five callbacks a subclass must implement: start, integer progress,
 * response with dispatcher and metadata, data, and failure.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ProgressListener {

    public abstract void onStart();

    public abstract void onProgress(final int progress);

    public abstract void onResponse(EventDispatcher eventDispatcher, final Metadata metadata);

    public abstract void onData(final Object data);

    public abstract void onFailure(final String failureMessage, final Throwable throwable);
}
