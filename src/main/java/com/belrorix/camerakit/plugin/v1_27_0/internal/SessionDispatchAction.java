/*
 * Starts rendering for one codec session once a subscriber arrives. dispatch releases the session
 * at once if the subscriber is already disposed. Otherwise it looks up the session's entry under
 * the host lock; when an entry is found, it subscribes a chain that runs SessionRenderTask over
 * that entry and finally evicts the cached entry. The resulting disposable is attached to the
 * subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionDispatchAction implements Action {

    public final CodecHost sessionManager;

    public final long sessionId;

    public final SessionLifecycleListener lifecycleListener;


    public final Supplier2 textureSource;

    public final Object sourceHandle;

    public final Object targetHandle;

    public final ValueMapper4 renderer;


    public SessionDispatchAction(
            CodecHost sessionManager,
            long sessionId, Supplier2 textureSource, Object sourceHandle,
            SessionLifecycleListener lifecycleListener, Object targetHandle, ValueMapper4 renderer) {
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
        this.textureSource = textureSource;
        this.sourceHandle = sourceHandle;
        this.targetHandle = targetHandle;
        this.renderer = renderer;
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public void dispatch(Marker23 subscription) {
        // The incoming subscription must be a FlowableSubscriber; any other type throws
        // ClassCastException.
        FlowableSubscriber flowableSubscriber = (FlowableSubscriber) subscription;
        if (flowableSubscriber.isDisposed()) {
            CodecHost.release(sessionManager, sessionId);
            return;
        }

        if (flowableSubscriber.isDisposed()) {
            CodecHost.release(sessionManager, sessionId);
            return;
        }

        WrappableFlowable wrappableFlowable;
        CodecHost codecHost = sessionManager;
        {
            // The entries map is read under the host lock, which is released in finally so that an
            // exception from get still unlocks it.
            codecHost.lock.lock();
            try {
                wrappableFlowable = (WrappableFlowable) codecHost.entries.get(sessionId);
            } finally {
                codecHost.lock.unlock();
            }
        }

        // When no entry exists for sessionId, null is set as the subscriber's disposable and no
        // rendering starts.
        DisposableHelper.setDisposable(flowableSubscriber, wrappableFlowable != null
                ? new SingleValueEmission(wrappableFlowable)
                        .flatMapCompletable(new SessionRenderTask(sessionManager, sessionId, flowableSubscriber, textureSource, sourceHandle, lifecycleListener, targetHandle, renderer))
                        .doFinally(new CacheEvictionRunnable(sessionManager, sessionId)).subscribe()
                : null);
    }
}
