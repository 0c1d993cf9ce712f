/*
 * Runs on subscription for a CodecHost session, like CallbackHandler but carrying a MemoryMonitor.
 * If the subscriber is already disposed, the session is released. Otherwise the session is read
 * from the host's entries under its lock. When it is present, a single-value pipeline passes it to
 * a FlowStarter, sends errors to a SessionCleaner for the same session, and is set on the
 * subscriber as a flowable. Null is set when the session is missing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CallbackHandlerWithExtra implements Action {
    public final CodecHost codecHost;
    public final long sessionId;
    public final Function02 factory;
    public final Object request;
    public final Object payload;
    public final Function12 mapper;
    public final MemoryMonitor memoryMonitor;

    public CallbackHandlerWithExtra(CodecHost codecHost, long sessionId, Function02 factory, Object request, MemoryMonitor memoryMonitor, Object payload, Function12 mapper) {
        this.codecHost = codecHost;
        this.sessionId = sessionId;
        this.factory = factory;
        this.request = request;
        this.payload = payload;
        this.mapper = mapper;
        this.memoryMonitor = memoryMonitor;
    }

    @Override
    public final void accept(Marker23 subscription) {
        FlowableSubscriber disposableEmitter = (FlowableSubscriber) subscription;
        if (disposableEmitter.isDisposed()) {
            // No one is left to receive output, so the session is released without a lookup.
            CodecHost.release(this.codecHost, this.sessionId);
            return;
        }
        if (!disposableEmitter.isDisposed()) {
            CodecHost host = this.codecHost;
            ReentrantLock lock = host.lock;
            long id = this.sessionId;
            // The lock covers only the map read and is released in finally, so building the
            // pipeline never happens while the lock is held.
            lock.lock();
            CodecSession session;
            try {
                session = (CodecSession) host.entries.get(id);
            } finally {
                lock.unlock();
            }
            // The FlowStarter gets the subscriber, memory monitor and captured arguments, so its
            // output reaches the subscriber that started the lookup.
            DisposableHelper.set(disposableEmitter, session != null
                    ? new SingleValueEmission(session).transform(new FlowStarter(this.codecHost, this.sessionId, disposableEmitter, factory, request, memoryMonitor, this.payload, mapper)).onError(new SessionCleaner(this.codecHost, this.sessionId)).toFlowable()
                    : null);
        } else {
            CodecHost.release(this.codecHost, this.sessionId);
        }
    }
}
